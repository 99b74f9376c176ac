package com.calvario.thecrosswordpuzzle

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.calvario.thecrosswordpuzzle.di.BaseUrl
import com.calvario.thecrosswordpuzzle.ui.CrosswordActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.net.InetAddress
import java.net.Socket
import java.net.URI
import java.time.Duration

/**
 * What a device and the network give the app here: the game server stand-in on the address the
 * app's host name maps to, an ANDROID_ID, media that plays, and frames drawn while time passes
 * (MotionLayout only moves while it is drawn).
 */
object AppHost {
    private val host: String = InetAddress.getByName(URI(BaseUrl).host).hostAddress
    private var server: Process? = null

    fun startServer() {
        if (server?.isAlive == true) return
        server = ProcessBuilder("java", "stubs/server/GameServer.java", "80", "stubs/server/products.json", host)
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(File("target/game-server.log"))).start()
            .also { process -> Runtime.getRuntime().addShutdownHook(Thread { process.destroy() }) }
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            try {
                Socket(host, 80).close()
                return
            } catch (e: Exception) {
                Thread.sleep(200)
            }
        }
        error("the game server stand-in did not start")
    }

    fun stopServer() {
        server?.apply { destroy(); waitFor() }
        server = null
    }

    /**
     * The device's side: the manifest's content providers started as at process start (Robolectric
     * leaves that out), an ANDROID_ID and media the player can open.
     */
    fun prepareDevice() {
        val app = RuntimeEnvironment.getApplication()
        // androidx.startup and WorkManager keep one instance per JVM; each test's application is a
        // new process here.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    fun launch(): ActivityController<CrosswordActivity> {
        prepareDevice()
        return Robolectric.buildActivity(CrosswordActivity::class.java).setup()
    }

    /** Lets [millis] of real and looper time pass, drawing the window as the screen would. */
    fun pass(activity: android.app.Activity, millis: Long) {
        val decor = activity.window.decorView
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (decor.width > 0 && decor.height > 0)
                decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            Thread.sleep(16)
        } while (System.currentTimeMillis() < end)
    }

    /** Passes time until [done] holds, or fails after [timeoutMillis]. */
    fun passUntil(activity: android.app.Activity, timeoutMillis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; the screen shows ${texts(activity.window.decorView)}" }
            pass(activity, 50)
        }
    }

    /** The texts a person sees, in layout order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE || view.alpha == 0f) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }
}
