/*
 * Checks the application's User against its UserDataStore. A first run writes 500 coins and the
 * initialized flag, and five rounds of quick coin changes each add up. A new User on the same
 * store then reads the last stored balance. The stores are dropped before the class and after the
 * test, so the first run really is a first one.
 */
package com.calvario.thecrosswordpuzzle.datastore.user

import com.calvario.thecrosswordpuzzle.Models
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun freshFirst() = Models.freshStores()
    }

    @After
    fun fresh() = Models.freshStores()

    /**
     * Issue 2: a first run stores 500 coins; quick changes all count; a later start on the same
     * store keeps what was stored.
     */
    @Test
    fun firstRunStores500CoinsAndLaterStartsKeepTheirs() {
        val user = Models.user
        assertEquals(500, user.userObservable.timeout(10, TimeUnit.SECONDS).blockingFirst().coins)
        val store = UserDataStore(Models.app)
        runBlocking { store.userInfo.first() }.let {
            assertTrue(it.isDataInitialized)
            assertEquals(500, it.coins)
        }

        val coins = (1..5).map {
            user.coins += 100
            user.coins += 500
            // Each round adds 600 to the starting 500, giving 1100 after one round and 3500 after
            // five.
            Thread.sleep(300)
            user.coins
        }
        assertEquals(listOf(1100, 1700, 2300, 2900, 3500), coins)

        user.coins = 120
        // Waits until 120 is in the store before building a second User on it, so that User can
        // only have read the stored value.
        runBlocking { store.userInfo.first { it.coins == 120 } }
        val again = User(store)
        assertEquals(120, again.userObservable.timeout(10, TimeUnit.SECONDS).blockingFirst().coins)
        assertEquals(120, again.coins)
    }
}
