/*
 * Shows that the app's progress reaches the server only once the activity is destroyed. It reaches
 * Home, sets Easy level 1's progress to 2 in the local database, and checks that the server still
 * reports 0 coins. It then destroys the activity and polls the server until it reports 500 coins
 * and an EasyLevel of 1. AppTest starts the server around the test and drops the data stores after
 * it, so the user is always a first-run one.
 */
package com.calvario.thecrosswordpuzzle

import androidx.navigation.Navigation
import com.calvario.thecrosswordpuzzle.di.BaseUrl
import com.calvario.thecrosswordpuzzle.di.DatabaseModule
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/** J13: closing the activity queues BackupWorker, which sends coins and solved counts. */
@RunWith(RobolectricTestRunner::class)
class BackupTest : AppTest() {
    /**
     * Sends the device id and token as a form body and parses the whole reply as JSON; neither
     * value is URL-encoded, so both go as they stand.
     */
    private fun userInfo(deviceId: String, token: String): JSONObject {
        val connection = URL("$BaseUrl/UserInfo").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("device_id=$deviceId&token=$token".toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    @Test
    fun destroyingTheActivitySendsCoinsAndLevels() {
        val controller = AppHost.launch()
        val activity = controller.get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        AppHost.passUntil(activity, 30_000) { nav.currentDestination?.id == R.id.homeFragment }
        val user = (RuntimeEnvironment.getApplication() as CrosswordApplication).adMan.user
        // The token must be set before the server can be asked about this user, and 500 is the
        // balance a first run starts with.
        AppHost.passUntil(activity) { user.token.isNotEmpty() && user.coins == 500 }
        val dao = DatabaseModule.provideDao(DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication()))
        // Progress 2 is the value a finished level gets, so the server should later count one
        // solved Easy level.
        dao.getCrosswordById(1).flatMap { dao.updateCrossword(it.copy(progress = 2)) }.subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(0, userInfo(user.deviceId, user.token).getInt("Coin"))

        controller.pause().stop().destroy()
        AppHost.passUntil(activity) {
            userInfo(user.deviceId, user.token).let { it.getInt("Coin") == 500 && it.getInt("EasyLevel") == 1 }
        }
    }
}
