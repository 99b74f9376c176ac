/*
 * Uploads solved-puzzle counts for each difficulty to the SetLevel endpoint as a Completable. On
 * subscribe it asks the DAO for the Easy, Medium and Hard counts and packs them with the device id
 * and token into a SetLevelsRequest. The request's callbacks end the stream.
 */
package com.calvario.thecrosswordpuzzle.auth

import com.android.volley.RequestQueue
import com.calvario.thecrosswordpuzzle.database.crossword.CrosswordDao
import com.calvario.thecrosswordpuzzle.datastore.user.User
import com.calvario.thecrosswordpuzzle.di.BaseUrl
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

private const val url = "$BaseUrl/SetLevel"

@Singleton
class SetLevels @Inject constructor(
    private val requestQueue: RequestQueue,
    private val user: User,
    private val dao: CrosswordDao
) {
    /**
     * The DAO is queried on the subscribing thread. The array order must match SetLevelsRequest's
     * indices 0 to 2.
     */
    fun setLevels() =
        Completable.create { emitter ->
            requestQueue.add(
                SetLevelsRequest(
                    url,
                    user.deviceId,
                    user.token,
                    arrayOf(
                        dao.getSolvedCount("Easy").toString(),
                        dao.getSolvedCount("Medium").toString(),
                        dao.getSolvedCount("Hard").toString()
                    ),
                    { if (!emitter.isDisposed) { emitter.onComplete() } },
                    { if (!emitter.isDisposed) { emitter.onError(it) } }
                )
            )
        }
}
