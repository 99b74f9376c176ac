/*
 * Launches the app and checks that it opens on the splash destination. It waits up to 30 seconds
 * for Home, then reads every text under the window's decor view. The texts are printed, and the
 * decor view is drawn into a bitmap saved as target/screen.png so the rendered Home can be looked
 * at. NATIVE graphics mode makes that drawing produce real pixels rather than a blank bitmap.
 */
package com.calvario.thecrosswordpuzzle

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J1 and J3: the splash fills its bar, then Home shows the first run's 500 coins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    @Test
    fun splashThenHomeWithStartingCoins() {
        val activity = AppHost.launch().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        AppHost.passUntil(activity, 30_000) { nav.currentDestination?.id == R.id.homeFragment }
        // The extra 1.5 seconds lets Home's coin count finish changing before its texts are read.
        AppHost.pass(activity, 1500)
        val screen = AppHost.texts(activity.window.decorView)
        println("SCREEN: $screen")
        val decor = activity.window.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(shot))
        File("target/screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(screen.toString(), screen.contains("500"))
    }
}
