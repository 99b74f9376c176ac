/*
 * Posts the Android id and stores the device id from the reply in user.deviceId, then completes.
 * RegisterDevice and GetProducts later send that stored value.
 */
package com.calvario.thecrosswordpuzzle.auth

import com.android.volley.RequestQueue
import com.calvario.thecrosswordpuzzle.datastore.user.User
import com.calvario.thecrosswordpuzzle.di.BaseUrl
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

private const val url = "$BaseUrl/Prepare"

@Singleton
class Prepare @Inject constructor(
    private val requestQueue: RequestQueue,
    private val androidId: String,
    internal val user: User
) {
    fun prepare(): Completable {
        // The device id is written before onComplete, so work chained after this Completable sees
        // the new value.
        return Completable.create { emitter ->
            requestQueue.add(PrepareRequest(url, androidId, { user.deviceId = it; if (!emitter.isDisposed) emitter.onComplete() }, { if (!emitter.isDisposed) emitter.onError(it)}))
        }
    }
}
