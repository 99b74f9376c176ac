/*
 * Sends the stored user.deviceId. On success it stores the returned user id and token on User,
 * then completes.
 */
package com.calvario.thecrosswordpuzzle.auth

import com.android.volley.RequestQueue
import com.calvario.thecrosswordpuzzle.datastore.user.User
import com.calvario.thecrosswordpuzzle.di.BaseUrl
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

private const val url : String = "$BaseUrl/RegisterDevice"

@Singleton
class RegisterDevice @Inject constructor(
    private val requestQueue: RequestQueue,
    internal val user: User
) {
    /**
     * deviceId is read when a subscriber arrives, so this call belongs after Prepare.prepare has
     * completed.
     */
    fun registerDevice(): Completable {
        return Completable.create { emitter ->
            requestQueue.add(RegisterDeviceRequest(url, user.deviceId, { userId, token ->
                user.userId = userId; user.token = token; if (!emitter.isDisposed) emitter.onComplete() }, { if (!emitter.isDisposed) emitter.onError(it) }))
        }
    }
}
