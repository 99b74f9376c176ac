/*
 * Keeps the user's record in a proto-backed DataStore shared across the app as one singleton.
 * Reads go through a Flow of UserData. Each setter does one atomic read-modify-write with
 * updateData: it copies the current record into a builder, changes one field, and returns the
 * record that was saved.
 */
package com.calvario.thecrosswordpuzzle.datastore.user

import android.content.Context
import androidx.datastore.core.DataStore
import com.calvario.thecrosswordpuzzle.UserData
import com.calvario.thecrosswordpuzzle.extentions.userInfoDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

@Singleton
class UserDataStore @Inject constructor(@ApplicationContext context: Context) {
    private val dataStore: DataStore<UserData> = context.userInfoDataStore

    /**
     * The flow continues with defaults if an IOException occurs: collectors get UserData's default
     * instance, such as empty strings and zero coins, instead of an error.
     */
    val userInfo: Flow<UserData> = dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                emit(UserData.getDefaultInstance())
            } else {
                // Any other exception, including CorruptionException from the serializer, still
                // reaches the collector.
                throw exception
            }
        }

    /**
     * Only sets the initialized flag to true; nothing here sets it back to false.
     */
    suspend fun dataInitialized(): UserData = dataStore.updateData {
        it.toBuilder().setIsDataInitialized(true).build()
    }

    suspend fun setDeviceId(deviceId: String): UserData = dataStore.updateData {
        it.toBuilder().setDeviceId(deviceId).build()
    }

    suspend fun setToken(token: String): UserData = dataStore.updateData {
        it.toBuilder().setToken(token).build()
    }

    suspend fun setUserId(userId: String): UserData = dataStore.updateData {
        it.toBuilder().setUserId(userId).build()
    }

    suspend fun setCoins(coins: Int): UserData = dataStore.updateData {
        it.toBuilder().setCoins(coins).build()
    }

    suspend fun setNextReward(nextReward: Long): UserData = dataStore.updateData {
        it.toBuilder().setNextReward(nextReward).build()
    }

    suspend fun setInterstitialCoolDown(coolDown: Int): UserData = dataStore.updateData {
        it.toBuilder().setInterstitialCoolDown(coolDown).build()
    }

    // Clears the stored device id, token and user id.
    suspend fun clearUserInfo() {
        dataStore.updateData {
            it.toBuilder()
                .apply {
                    // Coins, next reward, interstitial cool-down and the initialized flag are
                    // copied unchanged by toBuilder.
                    deviceId = ""
                    token = ""
                    userId = ""
                }
                .build()
        }
    }
}
