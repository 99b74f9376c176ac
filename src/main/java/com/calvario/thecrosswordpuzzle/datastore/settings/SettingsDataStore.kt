/*
 * Exposes the app's persisted SettingsData as a Flow and provides suspend setters that rewrite
 * fields through DataStore's updateData. The store comes from a Context extension property. Reads
 * fall back to the default instance after an IOException, and other errors propagate to
 * collectors. setDefaultSettings seeds a full initial set, while each other setter changes exactly
 * one field and keeps the rest.
 */
package com.calvario.thecrosswordpuzzle.datastore.settings

import android.content.Context

import androidx.datastore.core.DataStore

import com.calvario.thecrosswordpuzzle.SettingsData
import com.calvario.thecrosswordpuzzle.extentions.settingsDataStore

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

@Singleton
class SettingsDataStore @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * The application context is injected, so the store is not tied to any activity's lifetime.
     */
    private val dataStore: DataStore<SettingsData> = context.settingsDataStore

    val settings: Flow<SettingsData> = dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when an error is encountered when reading data
            if (exception is IOException) {
                // Collectors receive the default instance instead of the flow ending with an
                // error.
                emit(SettingsData.getDefaultInstance())
            } else {
                // Non-IO exceptions are rethrown, so bugs are not masked as default settings.
                throw exception
            }
        }

    suspend fun setDefaultSettings() {
        // updateData applies the transform to the current stored value and persists the result,
        // and toBuilder copies every existing field first.
        dataStore.updateData {
            it.toBuilder()
                .apply {
                    // Set together with the defaults, so the stored data differs from the bare
                    // default instance.
                    isDataInitialized = true
                    hasUserRated = false
                    isGuideShown = false
                    soundEffects = true
                    music = false
                    // The cool-down starts at 2.
                    rateCoolDown = 2
                }
                .build()
        }
    }

    suspend fun setSoundEffects(newSoundEffects: Boolean) {
        dataStore.updateData {
            it.toBuilder()
                .apply {
                    // Only soundEffects changes, and all other fields carry over from the builder
                    // copy.
                    soundEffects = newSoundEffects
                }
                .build()
        }
    }

    suspend fun setMusic(newMusic: Boolean) {
        dataStore.updateData {
            it.toBuilder()
                .apply {
                    music = newMusic
                }
                .build()
        }
    }

    suspend fun setGuideShown(newGuideShown: Boolean) {
        dataStore.updateData {
            it.toBuilder()
                .apply {
                    isGuideShown = newGuideShown
                }
                .build()
        }
    }

    suspend fun setUserRated(userRated: Boolean) {
        dataStore.updateData {
            it.toBuilder()
                .apply {
                    hasUserRated = userRated
                }
                .build()
        }
    }

    suspend fun setRateCoolDown(coolDown: Int) {
        dataStore.updateData {
            it.toBuilder()
                .apply {
                    // The value is stored as given, with no range check.
                    rateCoolDown = coolDown
                }
                .build()
        }
    }
}
