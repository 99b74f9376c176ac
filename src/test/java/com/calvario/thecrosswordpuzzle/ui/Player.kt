package com.calvario.thecrosswordpuzzle.ui

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.TextView
import androidx.navigation.Navigation
import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.R

/** What a player does on the screens: reads the windows shown and taps what carries a text. */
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

    /** Taps the [index]th view showing [text] in the top window that has one (the last by default). */
    fun tap(activity: CrosswordActivity, text: String, index: Int = -1) {
        val views = windows().reversed().map { find(it, text) }.firstOrNull { it.isNotEmpty() } ?: error("no \"$text\" on ${screen()}")
        val view = if (index < 0) views.last() else views[index]
        var target = view
        while (true) {
            val parent = target.parent as? View
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(target)
                parent.performItemClick(target, position, parent.getItemIdAtPosition(position))
                break
            }
            if (target.hasOnClickListeners() || parent == null) {
                target.performClick()
                break
            }
            target = parent
        }
        AppHost.pass(activity, 100)
    }

    fun destination(activity: CrosswordActivity) =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    /** Starts the game and waits for Home, as a player sees it after the splash. */
    fun home(): CrosswordActivity {
        val activity = AppHost.launch().get()
        AppHost.passUntil(activity, 30_000) { destination(activity) == R.id.homeFragment }
        AppHost.pass(activity, 1000)
        return activity
    }

    fun waitFor(activity: CrosswordActivity, text: String) = AppHost.passUntil(activity) { text in screen() }
}
