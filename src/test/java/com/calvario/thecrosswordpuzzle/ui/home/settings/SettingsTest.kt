/*
 * Checks the Settings tab. Toggling the music and sound switches writes to the settings DataStore
 * file and drives the theme and game media players, the rate and privacy rows start view intents,
 * and Game Guide restarts the Home guide. settings() skips the Home guide and opens the tab.
 * stored() reads the saved proto back from disk, so each wait ends only once the write has reached
 * the file.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings

import android.media.MediaPlayer
import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.AppTest
import com.calvario.thecrosswordpuzzle.Models
import com.calvario.thecrosswordpuzzle.Play
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.SettingsData
import com.calvario.thecrosswordpuzzle.ui.CrosswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer.State
import java.io.File

/** J10 from the Settings tab: the two switches, Game Guide, Rate Us and Privacy & Policy. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {
    private fun settings(): CrosswordActivity = Play.home().also {
        Play.tap(it, "Skip")
        Play.tap(it, "Settings")
    }

    /**
     * DataStore writes asynchronously, so callers poll this inside passUntil rather than reading
     * it once.
     */
    private fun stored(): SettingsData = SettingsData.parseFrom(File(Play.app.filesDir, "datastore/settings.pb").readBytes())

    @Test
    fun switchesAreSavedAndThePagesOpen() {
        val a = settings()
        // The theme player's state shows whether music was never started, is playing or is paused.
        val theme = shadowOf(Play.field(a, "themePlayer") as MediaPlayer)
        assertTrue(AppHost.texts(a.window.decorView).containsAll(listOf("Sound Effects", "Music", "Game Guide", "Rate Us", "Privacy & Policy")))
        assertEquals(State.PREPARED, theme.state)

        // Turning Music on starts the theme and turning it off again pauses it, each after the
        // saved value has flipped.
        Play.tap(a, "Music")
        AppHost.passUntil(a) { stored().music }
        assertEquals(State.STARTED, theme.state)
        Play.tap(a, "Music")
        AppHost.passUntil(a) { !stored().music }
        assertEquals(State.PAUSED, theme.state)
        Play.tap(a, "Sound Effects")
        AppHost.passUntil(a) { !stored().soundEffects }

        Play.tap(a, "Rate Us")
        assertEquals("https://play.google.com/store/apps/details?id=com.calvario.thecrosswordpuzzle",
            shadowOf(a).nextStartedActivity.dataString)
        Play.tap(a, "Privacy & Policy")
        assertEquals("https://example.com/privacy-policy", shadowOf(a).nextStartedActivity.dataString)

        // The extra 1500 ms lets the navigation back to home and the restarted guide settle.
        Play.tap(a, "Game Guide", millis = 1500)
        assertEquals(R.id.homeFragment, Play.destination(a))
        assertTrue(AppHost.texts(a.window.decorView).containsAll(listOf("Welcome!", "Skip")))
        // The new Home's tabs still switch pages.
        Play.tap(a, "Skip")
        Play.tap(a, "Shop")
        assertTrue(Play.screen().toString(), "Get coins to reveal letters" in Play.screen())
    }

    @Test
    fun gameSoundsStaySilentOnceSwitchedOff() {
        val a = settings()
        // Sound effects are switched off before the level opens, so the click and hint players
        // should never start.
        Play.tap(a, "Sound Effects")
        Play.tap(a, "Difficulties")
        Play.easyLevels(a)
        Play.openLevel(a)
        Play.key(a, "w")
        // The hint still reveals its letter, which proves the action ran even though its sound
        // stayed PREPARED.
        Play.cells(a)[6][6].performLongClick()
        AppHost.pass(a, 700)
        assertEquals("Y", Play.cells(a)[6][6].text.toString())
        assertEquals(State.PREPARED, Play.sound(a, "click"))
        assertEquals(State.PREPARED, Play.sound(a, "hint"))
    }
}
