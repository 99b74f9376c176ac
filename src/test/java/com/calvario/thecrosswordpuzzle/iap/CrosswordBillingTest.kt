/*
 * Checks that CrosswordBilling credits coins only for a paid purchase, using the amount saved for
 * the product in the iap database. It saves a 500-coin product and queries its details. It then
 * launches the purchase flow once with BillingClient.paidForTests unset and once with it set, and
 * waits for the balance to rise by 500. The flag is reset and the stores dropped after the test,
 * so later tests see neither.
 */
package com.calvario.thecrosswordpuzzle.iap

import com.android.billingclient.api.BillingClient
import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.Models
import com.calvario.thecrosswordpuzzle.database.iap.IapRepository
import com.calvario.thecrosswordpuzzle.di.IapDatabaseModule
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrosswordBillingTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshFirst() = Models.freshStores()
    }

    @After
    fun reset() {
        BillingClient.paidForTests = false
        Models.freshStores()
    }

    /** Issue 3: a paid purchase credits the product's coins from iap.db; the untouched stand-in's flow credits none. */
    @Test
    fun purchaseCreditsProductCoinsOnlyWhenPaid() {
        val user = Models.user
        // Waits for the stored user to load so that the coin count read below is the loaded one.
        user.userObservable.timeout(10, TimeUnit.SECONDS).blockingFirst()
        val iap = IapRepository(IapDatabaseModule.provideDao(IapDatabaseModule.provideDatabase(Models.app)))
        iap.saveProducts(listOf(IapOffer("coins_500", coinsAmount = 500)))
        val billing = CrosswordBilling(Models.app, user, iap)
        val activity = Models.activity()
        var offers: List<IapOffer>? = null
        billing.querySkuDetails(listOf(IapOffer("coins_500"))).subscribe { it -> offers = it }
        AppHost.passUntil(activity) { offers != null }
        val sku = offers!!.single().skuDetails!!
        val coins = user.coins

        billing.launchPurchaseFlow(activity, sku)
        AppHost.pass(activity, 1000)
        // With the flag unset the flow credits nothing, so the count is the same after a second.
        assertEquals(coins, user.coins)

        BillingClient.paidForTests = true
        billing.launchPurchaseFlow(activity, sku)
        // Only the saved 500 can explain the rise, since the queried offer carried no coin amount
        // of its own.
        AppHost.passUntil(activity) { user.coins == coins + 500 }
    }
}
