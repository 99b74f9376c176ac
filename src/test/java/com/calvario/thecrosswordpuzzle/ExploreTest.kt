package com.calvario.thecrosswordpuzzle

import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @Before
    fun server() = AppHost.startServer()

    @After
    fun stop() = AppHost.stopServer()

    @Test
    fun explore() {
        val a = Player.home()
        println("HOME: " + AppHost.texts(a.window.decorView))
        Player.easyLevels(a)
        println("LEVELS: " + AppHost.texts(a.window.decorView))
        Player.openLevel(a)
        println("CROSS: " + AppHost.texts(a.window.decorView))
        println("Q: " + Player.question(a))
        for (c in "WITHOUT") Player.key(a, c.toString(), 300)
        AppHost.pass(a, 1500)
        println("Q2: " + Player.question(a))
        println("ROW0: " + Player.cells(a)[0].map { it.text.toString() + "/" + Integer.toHexString(it.currentTextColor) })
        Player.key(a, "?")
        println("DLG: " + Player.dialog()?.let { AppHost.texts(it.window!!.decorView) })
        println("COINS: " + Player.coins(a))
    }
}
