/*
 * Wraps the proto DataStore for navigation settings, exposing its data as a flow and writing the
 * last difficulty.
 */
package com.calvario.thecrosswordpuzzle.datastore.navigation

import android.content.Context

import com.calvario.thecrosswordpuzzle.NavigationData
import com.calvario.thecrosswordpuzzle.extentions.navigationDataStore

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.catch

@Singleton
class NavigationDataStore @Inject constructor(@ApplicationContext context: Context) {

    private val dataStore = context.navigationDataStore

    /**
     * An IOException while reading yields the default instance instead of an error, and the flow
     * then ends. Any other error is rethrown.
     */
    val navigation = dataStore.data.catch {
        if (it is IOException) {
            emit(NavigationData.getDefaultInstance())
        } else {
            throw it
        }
    }

    /**
     * updateData is an atomic read-modify-write, so this change keeps all other fields.
     */
    suspend fun setLastDifficulty(lastDifficulty: Int) {
        dataStore.updateData {
            it.toBuilder().setLastDifficulty(lastDifficulty).build()
        }
    }
}
