/*
 * Checks the Shop tab. It lists an ad reward and paid coin packs with prices, an ad adds 50 coins
 * and starts a countdown, and a pack adds its coins only while BillingClient.paidForTests is true.
 * The flag is reset after each test, so other tests see the unpaid answer.
 */
package com.calvario.thecrosswordpuzzle.ui.home.shop

import android.view.View
import android.widget.ImageView
import com.android.billingclient.api.BillingClient
import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.AppTest
import com.calvario.thecrosswordpuzzle.Models
import com.calvario.thecrosswordpuzzle.Play
import com.calvario.thecrosswordpuzzle.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9 on the Shop tab (the in-game sheet is opened in CrosswordScreenTest). */
@RunWith(RobolectricTestRunner::class)
class ShopTest : AppTest() {
    @After
    fun resetStandIns() {
        BillingClient.paidForTests = false
    }

    @Test
    fun anAdGivesFiftyCoinsThenCountsDownAndProductsGoToTheStore() {
        val a = Play.home()
        Play.tap(a, "Skip")
        Play.tap(a, "Shop")
        AppHost.passUntil(a) { AppHost.texts(a.window.decorView).contains("\$0.99") }
        val shop = AppHost.texts(a.window.decorView)
        assertTrue(shop.toString(), shop.containsAll(listOf("For an Ad", "Free", "100", "\$0.99", "500", "\$3.99")))
        // Each product card's logo shows the icon its server link gives.
        fun logos() = Play.all(a.window.decorView).filter { it.id == R.id.logo && (it.parent as View).id == R.id.layout }
        AppHost.passUntil(a) { logos().size >= 2 && logos().all { (it as ImageView).drawable != null } }

        Play.tap(a, "For an Ad", millis = 2500)
        // The starting 500 coins plus 50 from the ad gives 550.
        Play.coinsReach(a, "550")
        val timer = AppHost.texts(a.window.decorView)
        // Right after the ad, the countdown text has the form 59 : 5x.
        assertTrue(timer.toString(), timer.contains("Remaining Time") && timer.any { it.matches(Regex("59 : 5\\d")) })
        // Tapping the card while it counts down pays nothing.
        Play.tap(a, "Remaining Time", millis = 1500)
        assertEquals("550", Play.coins(a))

        // The stand-in store answers unpaid, so coins stay; paid, the product's coins arrive.
        Play.tap(a, "\$0.99", millis = 1500)
        assertEquals("550", Play.coins(a))
        BillingClient.paidForTests = true
        Play.tap(a, "\$0.99", millis = 1500)
        // Once paid, the $0.99 pack adds 100 coins: 550 + 100 = 650.
        Play.coinsReach(a, "650")
    }
}
