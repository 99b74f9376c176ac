/*
 * Requests the user's info from the UserInfo endpoint as a Completable, enqueuing a
 * UserInfoRequest on subscribe.
 */
package com.calvario.thecrosswordpuzzle.auth

import com.android.volley.RequestQueue
import com.calvario.thecrosswordpuzzle.datastore.user.User
import com.calvario.thecrosswordpuzzle.di.BaseUrl
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

private const val url = "$BaseUrl/UserInfo"

@Singleton
class UserInfo @Inject constructor(
    private val requestQueue: RequestQueue,
    private val user: User
) {
    /**
     * The coin value parsed by the request is dropped here. The stream only completes, or errors
     * on network or parse failure.
     */
    fun getUserInfo() =
        Completable.create { emitter ->
            requestQueue.add(
                UserInfoRequest(
                    url,
                    user.deviceId,
                    user.token,
                    { if (!emitter.isDisposed) { emitter.onComplete() } },
                    { if (!emitter.isDisposed) { emitter.onError(it) } }
                )
            )
        }
}
