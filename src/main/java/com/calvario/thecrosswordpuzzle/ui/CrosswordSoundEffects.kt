/*
 * Plays short sound effects from four players created once for the app's lifetime. Each play
 * method reads the soundEffects setting at call time, so toggling it takes effect on the next
 * sound.
 */
package com.calvario.thecrosswordpuzzle.ui

import android.content.Context
import android.media.MediaPlayer
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.datastore.settings.UserSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrosswordSoundEffects @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settings: UserSettings
){

    /**
     * Each field may be null if its player cannot be created, and the safe calls below then play
     * nothing.
     */
    private val click: MediaPlayer? = MediaPlayer.create(context, R.raw.click)
    private val hint: MediaPlayer? = MediaPlayer.create(context, R.raw.hint)
    private val letter: MediaPlayer? = MediaPlayer.create(context, R.raw.letter)
    private val level: MediaPlayer? = MediaPlayer.create(context, R.raw.level)

    fun playClickSound() {
        if (settings.soundEffects) {
            click?.start()
        }
    }

    fun playHintSound() {
        if (settings.soundEffects) {
            hint?.start()
        }
    }

    fun playLetterSound() {
        if (settings.soundEffects) {
            letter?.start()
        }
    }

    fun playLevelSound() {
        if(settings.soundEffects) {
            level?.start()
        }
    }
}
