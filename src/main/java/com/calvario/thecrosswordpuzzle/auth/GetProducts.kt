/*
 * Fetches the purchasable offers from the server as a Single and stores them in the IAP repository
 * before emitting them. The request sends user.deviceId and user.token, which Prepare.prepare and
 * RegisterDevice.registerDevice store on User.
 */
package com.calvario.thecrosswordpuzzle.auth

import com.android.volley.RequestQueue
import com.calvario.thecrosswordpuzzle.database.iap.IapRepository
import com.calvario.thecrosswordpuzzle.datastore.user.User
import com.calvario.thecrosswordpuzzle.di.BaseUrl
import com.calvario.thecrosswordpuzzle.iap.IapOffer
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

private const val url = "$BaseUrl/GetProducts"

@Singleton
class GetProducts @Inject constructor(
    private val requestQueue: RequestQueue,
    private val user: User,
    internal val iapRepo: IapRepository
) {
    /**
     * Nothing is sent until subscription, and each subscriber queues its own request.
     */
    fun getProducts() : Single<List<IapOffer>> {
        return Single.create { emitter ->
            requestQueue.add(GetProductsRequest(url, user.deviceId, user.token, {
                // This runs before the disposal check, so the offers are saved even when no
                // subscriber is still listening.
                iapRepo.saveProducts(it)
                if (!emitter.isDisposed) emitter.onSuccess(it) }, { if (!emitter.isDisposed) emitter.onError(it) }))
        }
    }
}
