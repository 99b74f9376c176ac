/*
 * Holds the shop's offer list in a subject that replays the latest value. Construction emits a
 * reward offer plus placeholders. getProducts swaps them for server products priced through
 * billing. Both lists put the reward offer at index 0.
 */
package com.calvario.thecrosswordpuzzle.iap

import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.auth.GetProducts
import com.calvario.thecrosswordpuzzle.extentions.subscribeKotlin
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShopRepository @Inject constructor(
    private val products: GetProducts,
    private val billing: CrosswordBilling
) {
    /**
     * A BehaviorSubject hands its latest list to each new subscriber, so late screens still get
     * the placeholders or the loaded offers.
     */
    private val offersObservable = BehaviorSubject.create<List<IapOffer>>()

    init {
        loadingOfferFactory().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe({
                offersObservable.onNext(it)
            }, {
                it.printStackTrace()
            })
    }

    fun getOffersObservable(): BehaviorSubject<List<IapOffer>> {
        return offersObservable
    }

    /**
     * The caller owns the returned handle. On error the stack trace is only printed, and
     * subscribers keep the previous list.
     */
    fun getProducts(): Disposable {
        return subscribeKotlin(
            products.getProducts().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    billing.querySkuDetails(it)
                }
                .map { it.toMutableList() }
                .map { iapOffers ->
                    iapOffers.forEach {
                        // Clearing the flag makes these entries replace the loading placeholders.
                        it.isLoading = false
                    }
                    iapOffers.sortBy { it.position }
                    iapOffers.apply {
                        // The reward goes in after sorting, so it stays first whatever positions
                        // the server gives.
                        add(0, generateRewardOffer())
                    }
                },
            { offersObservable.onNext(it) },
            {
                it.printStackTrace()
            })
    }

    private fun loadingOfferFactory(): Single<List<IapOffer>> {
        return Single.create {
            val loadingOffers = mutableListOf<IapOffer>()
            loadingOffers.add(generateRewardOffer())
            // This gives five entries: the reward at position 0 and placeholders at positions 1 to
            // 4.
            for (i in 1..4) {
                loadingOffers.add(
                    IapOffer(
                        position = i
                    )
                )
            }
            // Skips the emission if the subscriber already disposed.
            if (!it.isDisposed)
                it.onSuccess(loadingOffers)
        }
    }

    private fun generateRewardOffer(): IapOffer {
        return IapOffer(
            position = 0,
            description = "For an Ad",
            isSpecialOffer = true,
            coinsAmount = 50,
            price = "Free",
            logoResId = R.drawable.iap_reward,
            isLoading = false
        )
    }

}
