/*
 * Loads Google Play in-app product details into IapOffer objects, launches purchases, and consumes
 * completed purchases to credit coins to the user. One BillingClient, shared by all methods, sends
 * purchase-flow results to purchasesUpdatedListener. Both that listener and querySkuDetails pass
 * unacknowledged purchases to handlePurchase. Only querySkuDetails calls startConnection, so
 * launchPurchaseFlow relies on it having connected the client and supplied the SkuDetails.
 */
package com.calvario.thecrosswordpuzzle.iap

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.calvario.thecrosswordpuzzle.database.iap.IapRepository
import com.calvario.thecrosswordpuzzle.datastore.user.User
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrosswordBilling @Inject constructor(@ApplicationContext context: Context,
                                          private val user : User,
                                          private val iapRepo : IapRepository) {
    /**
     * Results of launchPurchaseFlow arrive here. Non-OK results and a null list are ignored, and
     * purchases that are already acknowledged are skipped.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if(billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null){
            (purchases.filter { !it.isAcknowledged }).forEach {
                handlePurchase(it)
            }
        }
    }

    internal val billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

    // Consumes a completed purchase and, on success, credits the coins of each purchased product to the user
    internal fun handlePurchase(purchase: Purchase){
        // Pending purchases return here without being consumed, so they are handled only when they
        // are reported again in the PURCHASED state.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Coins are credited only after the consume reports OK. On failure the purchase stays
        // unacknowledged, and the next querySkuDetails call passes it back here.
        billingClient.consumeAsync(consumeParams){ billingResult, _ ->
            if(billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                // Each SKU's coin value is fetched and added separately, so a purchase of SKUs
                // worth 100 and 50 adds 150. Lookup errors are only printed.
                purchase.skus.forEach { iapRepo.getProductCoin(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({user.coins +=  it},{it.printStackTrace()})
                }
            }
        }
    }

    /**
     * Returns a Single that emits the same offers list, mutated in place, whether setup succeeds,
     * fails or disconnects.
     */
    fun querySkuDetails(offers: List<IapOffer>): Single<List<IapOffer>>{
        return Single.create { emitter ->
            billingClient.run {
                startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                            // Runs alongside the details query, and the Single does not wait for
                            // it. It picks up unacknowledged in-app purchases, such as one whose
                            // consume failed earlier.
                            billingClient.queryPurchasesAsync("inapp"){billingResult, purchases ->
                                if(billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                                    (purchases.filter { !it.isAcknowledged }).forEach {
                                        handlePurchase(it)
                                    }
                                }
                            }

                            val params = SkuDetailsParams.newBuilder()
                            params.setSkusList(offers.map { it.offerId }).setType(BillingClient.SkuType.INAPP)

                            // The response code is not checked here; only the returned list
                            // decides the branch.
                            billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->

                                if(skuDetailsList != null && skuDetailsList.isEmpty()){
                                    offers.forEach { it.isLoading = false }
                                    if(!emitter.isDisposed)
                                        emitter.onSuccess(offers)
                                }
                                else {
                                    // Offers with no matching SKU keep isLoading true: with offers
                                    // A and B and details only for A, B stays loading. find fills
                                    // only the first offer with a given id.
                                    skuDetailsList?.forEach { sku ->
                                        offers.find { it.offerId == sku.sku }?.run {
                                            skuDetails = sku
                                            isLoading = false
                                        }
                                    }
                                    if (!emitter.isDisposed)
                                        emitter.onSuccess(offers)
                                }
                            }
                        } else {
                            // Setup failed, so the offers are emitted without skuDetails and with
                            // loading cleared.
                            if (!emitter.isDisposed) {
                                offers.forEach { it.isLoading = false }
                                emitter.onSuccess(offers)
                            }
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        if (!emitter.isDisposed) {
                            offers.forEach { it.isLoading = false }
                            emitter.onSuccess(offers)
                        }
                    }
                })
            }
        }
    }

    /**
     * The purchase result is not returned here; it reaches purchasesUpdatedListener.
     */
    fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails){
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        billingClient.launchBillingFlow(activity, flowParams)
    }
}
