package com.calvario.thecrosswordpuzzle

import android.app.Activity
import android.app.Dialog
import android.database.sqlite.SQLiteDatabase
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.calvario.thecrosswordpuzzle.ui.CrosswordActivity
import com.calvario.thecrosswordpuzzle.ui.crossword.CrosswordFragment
import com.calvario.thecrosswordpuzzle.view.cell.CellTextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** What a player does on the screens: reads the windows on screen, taps what shows a text, and waits as a person would. */
object Play {
    /** The windows on screen, the top one last. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    fun screen(): List<String> = windows().flatMap { AppHost.texts(it) }

    fun destination(activity: Activity) =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    var last: ActivityController<CrosswordActivity>? = null
        private set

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

    fun back(activity: Activity) {
        activity.onBackPressed()
        AppHost.pass(activity, 700)
    }

    fun all(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The views showing [text], in layout order. */
    private fun find(view: View, text: String): List<View> {
        if (view.visibility != View.VISIBLE || view.alpha == 0f) return emptyList()
        if (view is TextView && view.text.toString() == text) return listOf(view)
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { find(view.getChildAt(it), text) }
    }

    /** Taps the [index]th view showing [text] in the top window that has one; the last drawn by default. */
    fun tap(activity: Activity, text: String, index: Int = -1, millis: Long = 1000) {
        val views = windows().reversed().map { find(it, text) }.firstOrNull { it.isNotEmpty() }
            ?: error("no \"$text\" on ${screen()}")
        tap(activity, if (index < 0) views.last() else views[index], millis)
    }

    /**
     * Touches the middle of [view] where it is on screen, then lets [millis] pass; a card that only
     * peeks in from the side is tapped on its visible edge. Taps come a second apart by default, as
     * the screens drop repeated taps within their throttle window.
     */
    fun tap(activity: Activity, view: View, millis: Long = 1000) {
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = (at[0] + view.width / 2f).coerceIn(1f, root.width - 1f)
        val y = (at[1] + view.height / 2f).coerceIn(1f, root.height - 1f)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            MotionEvent.obtain(time, time, it, x, y, 0).apply { root.dispatchTouchEvent(this); recycle() }
        }
        AppHost.pass(activity, millis)
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Home, past the guide, to the Easy levels. */
    fun easyLevels(activity: CrosswordActivity) {
        if ("Skip" in screen()) tap(activity, "Skip")
        tap(activity, "Easy")
        waitForLevels(activity)
    }

    fun waitForLevels(activity: Activity) {
        AppHost.passUntil(activity) { destination(activity) == R.id.levelsFragment && (activity.findViewById<ViewGroup?>(R.id.levels)?.childCount ?: 0) > 0 }
        AppHost.pass(activity, 800)
    }

    /** Opens the first level of the shown list and waits until its grid and keyboard are built. */
    fun openLevel(activity: CrosswordActivity) {
        tap(activity, activity.findViewById<ViewGroup>(R.id.levels).getChildAt(0))
        waitForGrid(activity)
    }

    fun waitForGrid(activity: Activity) {
        AppHost.passUntil(activity) {
            destination(activity) == R.id.crosswordFragment && activity.findViewById<ViewGroup>(R.id.keyboard).childCount > 0 &&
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
        tap(activity, view, millis)
    }

    fun question(activity: Activity): String = activity.findViewById<TextView>(R.id.question).text.toString()

    fun coins(activity: Activity): String = activity.findViewById<TextView>(R.id.coinCount).text.toString()

    /** Waits for the coin count, which animates to a new value, to read [text]. */
    fun coinsReach(activity: Activity, text: String) = AppHost.passUntil(activity, 5_000) { coins(activity) == text }

    val app get() = RuntimeEnvironment.getApplication() as CrosswordApplication

    /** Rows read from the app's own crossword database. */
    fun query(sql: String, vararg args: Any): List<List<String>> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("crossword.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args.map { it.toString() }.toTypedArray()).use { c ->
                generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
            }
        }

    /** A crossword's words in question order, each its cells (row to column) and their letters, from the app's database. */
    fun words(crosswordId: Int): List<List<Pair<Pair<Int, Int>, String>>> {
        val letters = query("SELECT row, `column`, content FROM Cell WHERE crosswordId = ? AND isBlack = 0", crosswordId)
            .associate { (r, c, content) -> (r.toInt() to c.toInt()) to content }
        return query("SELECT row, `column`, isVertical FROM Question WHERE crosswordId = ? ORDER BY questionNumber", crosswordId)
            .map { (r, c, down) ->
                generateSequence(r.toInt() to c.toInt()) { if (down == "1") it.first + 1 to it.second else it.first to it.second + 1 }
                    .takeWhile { it in letters }.map { it to letters.getValue(it) }.toList()
            }
    }

    /** Selects the word of [clue] by tapping its first cell (twice for the other direction) and types it up to its last empty cell. */
    fun fill(activity: Activity, word: List<Pair<Pair<Int, Int>, String>>, clue: String) {
        val grid = cells(activity)
        val first = grid[word[0].first.first][word[0].first.second]
        tap(activity, first)
        if (question(activity) != clue) tap(activity, first)
        val last = word.indexOfLast { (at, _) -> grid[at.first][at.second].text.isBlank() }
        word.take(last + 1).forEach { key(activity, it.second, 100) }
        AppHost.pass(activity, 900)
    }

    fun progress(crosswordId: Int) = query("SELECT progress FROM Crossword WHERE crosswordId = ?", crosswordId)[0][0].toInt()

    /** A private member of the app, for what the screen cannot show (a player, an ad). */
    fun field(owner: Any, name: String): Any? {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }.get(owner)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        error("no $name in ${owner.javaClass}")
    }

    fun fragment(activity: CrosswordActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The state of one of the game's sounds: click, hint, letter or level. */
    fun sound(activity: CrosswordActivity, name: String): ShadowMediaPlayer.State =
        shadowOf(field((fragment(activity) as CrosswordFragment).crosswordSoundEffects, name) as MediaPlayer).state

    val played = setOf(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED)
}
