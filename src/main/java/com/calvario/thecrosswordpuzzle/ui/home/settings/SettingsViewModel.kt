/*
 * Holds the settings list for the settings screen. Each UserSettings emission is merged into the
 * fixed template in settings, sorted by position and pushed to settingsObservable. The setters
 * only write to UserSettings and publish nothing themselves.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings

import androidx.lifecycle.ViewModel
import com.calvario.thecrosswordpuzzle.datastore.settings.UserSettings
import com.calvario.thecrosswordpuzzle.extentions.exhausting
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val userSettings: UserSettings
) : ViewModel() {

    /**
     * Template entries: their order is discarded by the later sort, and the switch values here are
     * replaced by saved ones on each rebuild.
     */
    var settings: List<Setting> = listOf(
        SoundEffects(true),
        Music(false),
        PrivacyPolicy,
        GameGuide,
        RateUs
    )

    /**
     * Keeps the latest sorted list and replays it to each new subscriber.
     */
    val settingsObservable: BehaviorSubject<List<Setting>> = BehaviorSubject.create()
    private val subscription = CompositeDisposable()

    init {
        userSettings.settingsObservable.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { savedSettings ->
                val settingsList = mutableListOf<Setting>()
                // Switch rows are rebuilt with the saved flags; object rows are reused as they
                // are.
                settings.forEach { setting ->
                    when (setting) {
                        is SoundEffects -> {
                            settingsList.add(SoundEffects(switchValue = savedSettings.soundEffects))
                        }
                        is Music -> {
                            settingsList.add(Music(switchValue = savedSettings.music))
                        }
                        GameGuide -> {
                            settingsList.add(GameGuide)
                        }
                        RateUs -> {
                            settingsList.add(RateUs)
                        }
                        PrivacyPolicy -> {
                            settingsList.add(PrivacyPolicy)
                        }
                    }.exhausting
                }
                // sortedBy is stable, so entries with equal positions keep template order.
                val orderedSettings = settingsList.sortedBy { it.position }
                settingsObservable.onNext(orderedSettings)
            }.addTo(subscription)
    }

    fun setSoundEffects(newSoundEffects: Boolean) {
        userSettings.soundEffects = newSoundEffects
    }

    fun setMusic(newMusic: Boolean) {
        userSettings.music = newMusic
    }

    override fun onCleared() {
        // Ends the UserSettings subscription so it does not outlive the view model.
        subscription.clear()
        super.onCleared()
    }
}
