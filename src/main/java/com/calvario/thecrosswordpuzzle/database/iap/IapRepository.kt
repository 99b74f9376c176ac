/*
 * Stores purchase offers locally as products and looks up their coin amounts. All database work is
 * scheduled on the RxJava IO pool.
 */
package com.calvario.thecrosswordpuzzle.database.iap

import com.calvario.thecrosswordpuzzle.iap.IapOffer

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IapRepository @Inject constructor(private val dao: IapDao) {

    fun saveProducts(iapOffers: List<IapOffer>) {
        iapOffers.forEach {
            saveProduct(it)
        }
    }

    /**
     * Upserts one offer by trying an update first and inserting when no row matched or the update
     * failed. For example, a new offer with 50 coins updates 0 rows and is then inserted as a new
     * row.
     */
    private fun saveProduct(iapOffer: IapOffer) {
        dao.updateProduct(Product(iapOffer.offerId, iapOffer.coinsAmount))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                if (it == 0) {
                    dao.insertProduct(Product(iapOffer.offerId, iapOffer.coinsAmount))
                }
            }, {
                dao.insertProduct(Product(iapOffer.offerId, iapOffer.coinsAmount))
            })
    }

    /**
     * Fails with an error when no product has this id, because a Room Single emits no value for an
     * empty result.
     */
    fun getProductCoin(productId: String): Single<Int> {
        return dao.getProductByIdSingle(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { it.coinsAmount }
    }
}
