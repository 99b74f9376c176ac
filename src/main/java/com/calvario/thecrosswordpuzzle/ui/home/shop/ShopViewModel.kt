/*
 * Builds the shop list. It starts the product fetch, then pairs each emitted offer list with the
 * latest user state. Each special offer is wrapped with the time elapsed since the user's next
 * reward timestamp. The result is republished through a subject that outlives view recreation. All
 * subscriptions end in onCleared.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop

import androidx.lifecycle.ViewModel

import com.calvario.thecrosswordpuzzle.datastore.user.User
import com.calvario.thecrosswordpuzzle.extentions.addToUnit
import com.calvario.thecrosswordpuzzle.iap.IapOffer
import com.calvario.thecrosswordpuzzle.iap.ShopRepository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

class ShopViewModel @Inject constructor(
    shopRepo: ShopRepository,
    user: User
) : ViewModel() {

    private val subscription = CompositeDisposable()
    /**
     * Keeps the latest list, so a subscriber arriving later still gets it at once.
     */
    val shopItemsObservable: BehaviorSubject<List<IapOffer>> = BehaviorSubject.create()

    init {
        shopRepo.getProducts().addToUnit(subscription)
        // Emits only after both offers and user have emitted at least once, then again whenever
        // either emits.
        Observable.combineLatest(shopRepo.getOffersObservable(), user.userObservable, { offers, info ->
            val result = mutableListOf<IapOffer>()
            // Positive once nextReward has passed. The value is computed only when a source emits,
            // not continuously as time passes.
            val remaining = System.currentTimeMillis() - info.nextReward
            for (offer in offers) {
                when (offer.isSpecialOffer) {
                    true -> result.add(IapOffer(offer, remaining))
                    else -> result.add(IapOffer(offer))
                }
            }
            result
        })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                shopItemsObservable.onNext(it)
            }, {
                it.printStackTrace()
            }).addTo(subscription)
    }

    override fun onCleared() {
        // Stops the product fetch and the combined stream when the view model is discarded.
        subscription.clear()
        super.onCleared()
    }
}
