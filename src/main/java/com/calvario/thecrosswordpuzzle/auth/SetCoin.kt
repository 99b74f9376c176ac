/*
 * Uploads the user's coin count to the SetCoin endpoint as a Completable. Subscribing enqueues a
 * SetCoinRequest with the device id, token and coins. The request's callbacks then complete the
 * stream or fail it.
 */
package com.calvario.thecrosswordpuzzle.auth

import com.android.volley.RequestQueue
import com.calvario.thecrosswordpuzzle.datastore.user.User
import com.calvario.thecrosswordpuzzle.di.BaseUrl
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

private const val url = "$BaseUrl/SetCoin"

@Singleton
class SetCoin @Inject constructor(
    private val requestQueue: RequestQueue,
    private val user: User
) {
    /**
     * Coins are read when the Completable is subscribed, not when setCoin is called.
     */
    fun setCoin() =
        Completable.create { emitter ->
            requestQueue.add(
                SetCoinRequest(
                    url,
                    user.deviceId,
                    user.token,
                    user.coins.toString(),
                    { if (!emitter.isDisposed) { emitter.onComplete() } },
                    { if (!emitter.isDisposed) { emitter.onError(it) } }
                )
            )
        }
}
