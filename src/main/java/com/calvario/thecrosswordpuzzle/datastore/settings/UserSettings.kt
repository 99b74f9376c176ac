/*
 * Keeps an in-memory copy of user preferences in step with SettingsDataStore. On construction, a
 * coroutine on an IO scope collects the store's settings. If the data is not yet initialized it
 * writes defaults; otherwise it copies each value into the properties and publishes a Settings
 * snapshot through settingsObservable. Assigning a different value to a property launches a write
 * to the store on the same scope.
 */
package com.calvario.thecrosswordpuzzle.datastore.settings

import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Singleton
class UserSettings @Inject constructor(
    private val dataStore: SettingsDataStore,
) {
    /**
     * SupervisorJob keeps one failing write from cancelling the collector or the other writes.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Swaps in a new scope once the old one is cancelled, so setters called after close() still
     * launch their writes.
     */
    private fun activeScope(): CoroutineScope {
        if (!scope.isActive) {
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        }
        return scope
    }

    fun close() {
        try {
            // Cancelling stops the settings collector and any writes still pending.
            activeScope().cancel()
        } catch (_: IllegalStateException) {
            // cancel() throws when the scope has no Job
        }
    }

    /**
     * Declared, like the settings below, above the init block because properties initialize in
     * textual order, and the collector started there may set them before a later initializer has
     * run. BehaviorSubject replays the latest Settings to new subscribers.
     */
    val settingsObservable: BehaviorSubject<Settings> = BehaviorSubject.create()


    var soundEffects: Boolean = true
        set(value) {
            // Only changed values are written. When the collector copies in a store value that
            // differs from the field, this also launches a write of that same value back.
            if (field != value) {
                activeScope().launch {
                    dataStore.setSoundEffects(value)
                }
            }
            // The field updates at once, before the launched write completes.
            field = value
        }

    var music: Boolean = false
        set(value) {
            if (field != value) {
                activeScope().launch {
                    dataStore.setMusic(value)
                }
            }
            field = value
        }

    var isGuideShown: Boolean = false
        set(value) {
            if (field != value) {
                activeScope().launch {
                    dataStore.setGuideShown(value)
                }
            }
            field = value
        }

    var hasUserRated: Boolean = false
        set(value) {
            if (field != value) {
                activeScope().launch {
                    dataStore.setUserRated(value)
                }
            }
            field = value
        }

    var rateCoolDown: Int = 2
        set(value) {
            if (field != value) {
                activeScope().launch {
                    dataStore.setRateCoolDown(value)
                }
            }
            field = value
        }

    // Collect settings from the data store when the object is created
    init {
        // collect suspends for as long as the flow keeps emitting, so this coroutine runs until
        // the scope is cancelled.
        activeScope().launch {
            dataStore.settings.collect { settings ->
                if (!settings.isDataInitialized) {
                    // This emission leaves the properties and observers unchanged; they update
                    // only on a later emission with isDataInitialized set.
                    dataStore.setDefaultSettings()

                } else {
                    soundEffects = settings.soundEffects
                    music = settings.music
                    isGuideShown = settings.isGuideShown
                    hasUserRated = settings.hasUserRated
                    rateCoolDown = settings.rateCoolDown

                    // The snapshot takes the emitted values directly rather than reading the
                    // properties back.
                    settingsObservable.onNext(
                        Settings(
                            soundEffects = settings.soundEffects,
                            music = settings.music,
                            isGuideShown = settings.isGuideShown,
                            hasUserRated = settings.hasUserRated,
                            rateCoolDown = settings.rateCoolDown
                        )
                    )
                }

            }
        }
    }
}
