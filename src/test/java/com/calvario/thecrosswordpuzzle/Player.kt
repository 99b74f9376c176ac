package com.calvario.thecrosswordpuzzle

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calvario.thecrosswordpuzzle.ui.CrosswordActivity
import com.calvario.thecrosswordpuzzle.view.cell.CellTextView
import org.robolectric.shadows.ShadowDialog

/** What a player does on the screens: taps what is shown, by its text, and waits as a person would. */
object Player {
    fun nav(activity: Activity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    fun at(activity: Activity, destination: Int) = nav(activity).currentDestination?.id == destination

    /** Launches the game and waits for Home. */
    fun home(): CrosswordActivity {
        val activity = AppHost.launch().get()
        AppHost.passUntil(activity, 30_000) { at(activity, R.id.homeFragment) }
        AppHost.pass(activity, 600)
        return activity
    }

    fun all(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    fun shown(root: View, text: String): View? =
        all(root).lastOrNull { it is TextView && it.text.toString().equals(text, ignoreCase = true) }

    /** Taps the shown text (or what holds it) in [root], then lets [millis] pass. */
    fun tap(activity: Activity, text: String, root: View = activity.window.decorView, millis: Long = 700) {
        var view: View = shown(root, text) ?: error("\"$text\" is not shown; the screen shows ${AppHost.texts(root)}")
        while (!view.hasOnClickListeners()) view = view.parent as? View ?: error("\"$text\" cannot be tapped")
        view.performClick()
        AppHost.pass(activity, millis)
    }

    fun click(activity: Activity, view: View, millis: Long = 400) {
        view.performClick()
        AppHost.pass(activity, millis)
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Home, past the guide, to the Easy levels. */
    fun easyLevels(activity: CrosswordActivity) {
        if (shown(activity.window.decorView, "Skip") != null) tap(activity, "Skip")
        tap(activity, "Easy")
        AppHost.passUntil(activity) { at(activity, R.id.levelsFragment) && levels(activity).childCount > 0 }
        AppHost.pass(activity, 600)
    }

    fun levels(activity: Activity): ViewGroup = activity.findViewById(R.id.levels)

    /** Opens the level at [index] of the shown list and waits until its grid and keyboard are built. */
    fun openLevel(activity: CrosswordActivity, index: Int = 0) {
        click(activity, levels(activity).getChildAt(index))
        waitForGrid(activity)
    }

    fun waitForGrid(activity: Activity) {
        AppHost.passUntil(activity) {
            at(activity, R.id.crosswordFragment) && activity.findViewById<ViewGroup>(R.id.keyboard).childCount > 0 &&
                cells(activity).isNotEmpty() && activity.findViewById<TextView>(R.id.question).text.isNotBlank()
        }
        AppHost.pass(activity, 500)
    }

    /** The grid's cells, row by row. */
    fun cells(activity: Activity): List<List<CellTextView>> {
        val grid = activity.findViewById<ViewGroup>(R.id.crossword) ?: return emptyList()
        if (grid.childCount == 0) return emptyList()
        val rows = grid.getChildAt(0) as ViewGroup
        return (0 until rows.childCount).map { r ->
            val row = rows.getChildAt(r) as ViewGroup
            (0 until row.childCount).map { row.getChildAt(it) as CellTextView }
        }
    }

    /** Presses a key of the on-screen keyboard: a letter, "?" or "" for backspace. */
    fun key(activity: Activity, key: String, millis: Long = 150) {
        val keyboard = activity.findViewById<ViewGroup>(R.id.keyboard)
        val keys = all(keyboard).filter { it.hasOnClickListeners() && (it !is ViewGroup) }
        val view = when (key) {
            "?" -> keys.first { it !is TextView }
            "" -> keys.last()
            else -> keys.first { it is TextView && it.text.toString().equals(key, ignoreCase = true) }
        }
        click(activity, view, millis)
    }

    fun question(activity: Activity): String = activity.findViewById<TextView>(R.id.question).text.toString()

    fun coins(activity: Activity, id: Int = R.id.coinCount): String = activity.findViewById<TextView>(id).text.toString()
}
