/*
 * Exercises the application's AdMan directly, without the game's activity: a rewarded ad, the
 * interstitial cool-down and banner replacement. Each test first waits for the user's first
 * emission so that the stored user is loaded. A plain started activity then shows the ads and
 * drives AppHost.passUntil. The data stores are dropped before the class and after each test, so
 * every test's application starts from a fresh user.
 */
package com.calvario.thecrosswordpuzzle.ad

import android.app.Activity
import android.widget.FrameLayout
import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.Models
import com.calvario.thecrosswordpuzzle.datastore.user.UserDataStore
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdManTest {
    /**
     * Read through Models on each use, since each test gets its own application and so its own
     * AdMan.
     */
    private val adMan get() = Models.app.adMan
    private lateinit var activity: Activity

    @Before
    fun start() {
        adMan.user.userObservable.timeout(10, TimeUnit.SECONDS).blockingFirst()
        activity = Models.activity()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun freshFirst() = Models.freshStores()
    }

    @After
    fun fresh() = Models.freshStores()

    /** Issue 3: an earned reward adds 50 coins and stores the next reward an hour ahead; a shown ad is used up. */
    @Test
    fun rewardedAdAdds50CoinsAndWaitsAnHour() {
        adMan.loadRewarded()
        AppHost.passUntil(activity) { adMan.rewarded != null }
        val coins = adMan.user.coins
        val start = System.currentTimeMillis()
        val results = mutableListOf<Boolean>()
        adMan.showRewarded(activity, useCoolDown = true) { results += it }
        AppHost.passUntil(activity) { results.isNotEmpty() }
        assertEquals(listOf(true), results)
        assertEquals(coins + 50, adMan.user.coins)
        // Reads the store itself rather than the in-memory user, and waits until the next reward
        // time is at least the cool-down past the moment before showing; that proves the new time
        // was written, not just held in memory.
        val stored = runBlocking { withTimeout(10_000) { UserDataStore(Models.app).userInfo.first { it.nextReward >= start + RewardedCoolDown } } }
        assertEquals(coins + 50, stored.coins)

        // Without useCoolDown this call reports false at once, because the ad shown above was used
        // up and no new one was loaded.
        adMan.showRewarded(activity) { results += it }
        assertEquals(listOf(true, false), results)
    }

    /** Issue 3: a shown interstitial sets the cool-down to 2; the next two calls skip the ad counting down, then one shows again. */
    @Test
    fun interstitialCoolDownSkipsThenResets() {
        adMan.loadInterstitial()
        AppHost.passUntil(activity) { adMan.interstitial != null }
        var calls = 0
        val seen = (1..4).map {
            val ad = adMan.interstitial
            adMan.showInterstitial(activity, { calls++ }, useCoolDown = true)
            // Waits for this round's callback and for an interstitial to be present again. If the
            // held ad is still the same object, the call skipped it; if a new one was loaded, the
            // old one was shown.
            AppHost.passUntil(activity) { calls == it && adMan.interstitial != null }
            (if (adMan.interstitial === ad) "skip" else "show") + adMan.user.interstitialCoolDown
        }
        assertEquals(listOf("show2", "skip1", "skip0", "show2"), seen)
    }

    /** A banner whose load failed leaves the layout; the next check puts up one new banner. */
    @Test
    fun aFailedBannerIsReplacedByOne() {
        val layout = FrameLayout(activity)
        adMan.checkBanner(activity, layout)
        (layout.getChildAt(0) as AdView).adListener.onAdFailedToLoad(LoadAdError(3, "No fill"))
        adMan.checkBanner(activity, layout)
        AppHost.pass(activity, 200)
        assertEquals(listOf("Ad"), AppHost.texts(layout))
    }
}
