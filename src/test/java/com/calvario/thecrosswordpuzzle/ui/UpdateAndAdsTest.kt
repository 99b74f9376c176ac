/*
 * Runs the whole app to check the in-app update prompt and the ads. With an update available, an
 * install prompt appears and tapping Install removes it. On a normal start the app-open ad is
 * shown before Home, a banner shows on Home and on the Easy levels, and interstitials come before
 * levels by their cool-down. The update flag is reset after each test so later launches find no
 * update.
 */
package com.calvario.thecrosswordpuzzle.ui

import android.view.ViewGroup
import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.AppTest
import com.calvario.thecrosswordpuzzle.Models
import com.calvario.thecrosswordpuzzle.Play
import com.calvario.thecrosswordpuzzle.R
import com.google.android.play.core.appupdate.AppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14 (in-app update) and J15 (banner, app-open ad, interstitials with their cool-down). */
@RunWith(RobolectricTestRunner::class)
class UpdateAndAdsTest : AppTest() {
    @After
    fun resetStandIns() {
        AppUpdateManager.updateAvailableForTests = false
    }

    @Test
    fun anAvailableUpdateIsDownloadedAndOffered() {
        AppUpdateManager.updateAvailableForTests = true
        val a = AppHost.launch().get()
        AppHost.passUntil(a) { AppHost.texts(a.window.decorView).contains("Update ready to Install") }
        Play.tap(a, "Install", millis = 1000)
        assertFalse(AppHost.texts(a.window.decorView).contains("Update ready to Install"))
    }

    @Test
    fun bannersAppOpenAdAndInterstitialsWithTheirCoolDown() {
        val a = AppHost.launch().get()
        AppHost.pass(a, 200)
        val adMan = Play.app.adMan
        // Reached through private fields, since whether the app-open ad was shown cannot be read
        // from the screen.
        val appOpen = Play.field(Play.field(adMan, "appOpenManager")!!, "appOpenAd")!!
        AppHost.passUntil(a, 30_000) { Play.destination(a) == R.id.homeFragment }
        assertEquals(true, Play.field(appOpen, "shown"))
        val banner = a.findViewById<ViewGroup>(R.id.adLayout)
        fun bannerShown() = AppHost.texts(banner) == listOf("Ad")
        AppHost.pass(a, 600)
        assertTrue(bannerShown())
        Play.easyLevels(a)
        assertTrue(bannerShown())

        // An interstitial before a level, then two levels without one, then one again.
        listOf(true to 2, false to 1, false to 0, true to 2).forEach { (shows, coolDown) ->
            val ad = adMan.interstitial!!
            // Opening a level shows the held interstitial only when the cool-down is spent: a show
            // sets it to 2, the next two openings count it to 1 and then 0, and the fourth opening
            // shows an ad and sets it to 2 again.
            Play.openLevel(a)
            assertEquals(shows, Play.field(ad, "shown"))
            assertEquals(coolDown, adMan.user.interstitialCoolDown)
            // No banner stays while a level is open; the check after going back shows it returns
            // on the levels list.
            assertEquals(0, banner.childCount)
            a.onBackPressed()
            Play.waitForLevels(a)
            assertTrue(bannerShown())
        }
        a.onBackPressed()
        AppHost.passUntil(a) { Play.destination(a) == R.id.homeFragment }
        AppHost.pass(a, 1000)
        assertTrue(bannerShown())
    }
}
