/*
 * Immutable snapshot of the user's stored values, which User publishes through userObservable.
 */
package com.calvario.thecrosswordpuzzle.datastore.user

data class Info(
    val deviceId: String,
    val token: String,
    val userId: String,
    val coins: Int,
    val nextReward: Long,
    val interstitialCoolDown: Int
)
