package com.calvario.thecrosswordpuzzle.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.navigation.Navigation
import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** What a player does: reads the windows on screen and taps what shows a text. */
object Player {
    /** The windows on screen, the top one last. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    fun screen(): List<String> = windows().flatMap { AppHost.texts(it) }

    /** The views showing [text], in layout order. */
    private fun find(view: View, text: String): List<View> {
        if (view.visibility != View.VISIBLE || view.alpha == 0f) return emptyList()
        if (view is TextView && view.text.toString() == text) return listOf(view)
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { find(view.getChildAt(it), text) }
    }

    /** Taps the [index]th view showing [text] in the top window that has one; the last drawn by default. */
    fun tap(activity: CrosswordActivity, text: String, index: Int = -1) {
        val views = windows().reversed().map { find(it, text) }.firstOrNull { it.isNotEmpty() }
            ?: error("no \"$text\" on ${screen()}")
        tap(activity, if (index < 0) views.last() else views[index])
    }

    /**
     * Touches the middle of [view] where it is on screen; a card that only peeks in from the side
     * is tapped on its visible edge.
     */
    fun tap(activity: CrosswordActivity, view: View) {
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = (at[0] + view.width / 2f).coerceIn(1f, root.width - 1f)
        val y = (at[1] + view.height / 2f).coerceIn(1f, root.height - 1f)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            MotionEvent.obtain(time, time, it, x, y, 0).apply { root.dispatchTouchEvent(this); recycle() }
        }
        // Taps come a second apart, as the screens drop repeated taps within their throttle window.
        AppHost.pass(activity, 1000)
    }

    fun destination(activity: CrosswordActivity) =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    private var last: ActivityController<CrosswordActivity>? = null

    /** Starts the game (closing one the player has left) and waits through the splash for Home. */
    fun home(): CrosswordActivity {
        last?.takeIf { it.get().application === RuntimeEnvironment.getApplication() && it.get().isFinishing }
            ?.pause()?.stop()?.destroy()
        val activity = AppHost.launch().also { last = it }.get()
        AppHost.passUntil(activity, 30_000) { destination(activity) == R.id.homeFragment }
        AppHost.pass(activity, 1000)
        return activity
    }

    /** Starts the game and skips the first-run guide on Home. */
    fun homeWithoutGuide(): CrosswordActivity = home().also { tap(it, "Skip") }

    fun back(activity: CrosswordActivity) {
        activity.onBackPressed()
        AppHost.pass(activity, 700)
    }
}
