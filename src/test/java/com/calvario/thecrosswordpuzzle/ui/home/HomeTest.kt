package com.calvario.thecrosswordpuzzle.ui.home

import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.ui.Player
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun server() = AppHost.startServer()

    @After
    fun stop() = AppHost.stopServer()

    @Test
    fun explore() {
        val activity = Player.home()
        println("S1 ${Player.screen()}")
        Player.tap(activity, "Skip")
        AppHost.pass(activity, 700)
        println("S2 ${Player.screen()}")
        Player.tap(activity, "Shop")
        AppHost.pass(activity, 1000)
        println("S3 ${Player.screen()}")
        Player.tap(activity, "Settings")
        AppHost.pass(activity, 1000)
        println("S4 ${Player.screen()}")
        activity.onBackPressed()
        AppHost.pass(activity, 1000)
        println("S5 ${Player.screen()}")
        Player.tap(activity, "Medium")
        AppHost.pass(activity, 1000)
        println("S6 ${Player.screen()}")
        Player.tap(activity, "Medium")
        AppHost.pass(activity, 2000)
        println("S7 ${Player.destination(activity)} ${Player.screen()}")
        Player.tap(activity, "9x9", 1)
        println("S8 ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        activity.onBackPressed()
        AppHost.pass(activity, 2000)
        println("S9 ${Player.screen()}")
        activity.onBackPressed()
        AppHost.pass(activity, 300)
        println("S10 ${Player.screen()}")
        activity.onBackPressed()
        AppHost.pass(activity, 300)
        println("S11 ${activity.isFinishing} ${Player.screen()}")
    }
}
