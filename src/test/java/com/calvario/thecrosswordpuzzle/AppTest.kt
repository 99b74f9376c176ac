package com.calvario.thecrosswordpuzzle

import org.junit.After
import org.junit.Before
import org.junit.BeforeClass

/** Tests that run the app: the server stand-in around each test, each application's stores its own. */
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshFirst() = Models.freshStores()
    }

    @Before
    fun server() = AppHost.startServer()

    @After
    fun stop() {
        AppHost.stopServer()
        Models.freshStores()
    }
}
