/*
 * Drives the Easy level-1 crossword through Robolectric as a player would, using the Play and
 * AppHost helpers to open screens, tap cells, press keyboard keys and let the main looper run for
 * a set number of milliseconds or until a condition holds. Each test starts from Play.home() and
 * goes to the Easy levels and then level one, so the grid, the clues and the coin totals all come
 * from that first puzzle and the starting coin balance. Assertions read what is on screen (cell
 * texts, colours, dialog texts) and what was stored (crossword progress, media player states).
 */
package com.calvario.thecrosswordpuzzle.ui.crossword

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.AppTest
import com.calvario.thecrosswordpuzzle.Models
import com.calvario.thecrosswordpuzzle.Play
import com.calvario.thecrosswordpuzzle.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/** J7, J8 and the crossword's guide (J11), played on the Easy level 1 as a person would. */
@RunWith(RobolectricTestRunner::class)
class CrosswordScreenTest : AppTest() {
    @Test
    fun playingALevelToTheEnd() {
        val a = Play.home()
        Play.easyLevels(a)
        Play.openLevel(a)
        val grid = Play.cells(a)
        // Clue texts are read straight from the database in question-number order, so clues[i] is
        // the text the screen should show when the i-th word is selected.
        val clues = Play.query("SELECT question FROM Question WHERE crosswordId = 1 ORDER BY questionNumber").map { it[0] }
        assertEquals(7, grid.size)
        assertTrue(grid.all { it.size == 7 })
        // Every TextView under the keyboard view is joined in view order, so this pins both the
        // letter set and their qwerty order.
        val keys = Play.all(a.findViewById(R.id.keyboard)).filterIsInstance<TextView>().joinToString("") { it.text }
        assertEquals("qwertyuiopasdfghjklzxcvbnm", keys)
        // On opening, the first clue is already selected before any tap.
        assertEquals(clues[0], Play.question(a))

        // A tap selects the across word, a second tap the down word; the arrows walk the clues.
        Play.tap(a, grid[0][2])
        // Cell (0,2) lies on the first across word, so the first tap keeps clue 0. A second tap on
        // the same cell switches to the crossing down word, which is clue 2 here.
        assertEquals(clues[0], Play.question(a))
        Play.tap(a, grid[0][2])
        assertEquals(clues[2], Play.question(a))
        Play.tap(a, a.findViewById(R.id.nextQuestion))
        assertEquals(clues[3], Play.question(a))
        Play.tap(a, a.findViewById(R.id.previousQuestion))
        assertEquals(clues[2], Play.question(a))
        // The letter goes into the selected cell and is shown in upper case.
        Play.key(a, "q")
        assertEquals("Q", grid[0][2].text.toString())
        Play.key(a, "")
        Play.key(a, "")
        assertEquals("", grid[0][2].text.toString())

        // A finished word turns solved with a sound; the last one finishes the level.
        val words = Play.words(1)
        // Before any word is solved, the letter sound is prepared but not yet started. Play.played
        // collects the players that were started.
        assertEquals(ShadowMediaPlayer.State.PREPARED, Play.sound(a, "letter"))
        Play.fill(a, words[0], clues[0])
        // Solving the first word turns the text of row 0, columns 1 to 6, white, plays the letter
        // sound and moves the selection on to clue 1.
        assertTrue((1 until 7).all { grid[0][it].currentTextColor == Color.WHITE })
        assertTrue(Play.sound(a, "letter") in Play.played)
        assertEquals(clues[1], Play.question(a))
        words.indices.drop(1).forEach { Play.fill(a, words[it], clues[it]) }
        // The completion dialog appears after a delay, and the extra 800 ms lets its contents show
        // before their texts are read.
        AppHost.passUntil(a) { Play.dialog() != null }
        AppHost.pass(a, 800)
        val dialog = Play.dialog()!!
        val shown = AppHost.texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Level Complete!", "+100", "Next Level")))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.home).visibility)
        assertTrue(Play.sound(a, "level") in Play.played)
        // The starting 500 coins (the balance the hint test spends down from) plus the level's 100
        // reward gives 600.
        Play.coinsReach(a, "600")
        // Progress 2 marks level 1 as solved and 1 marks level 2 as opened. The levels list reads
        // these values as solved and open.
        assertEquals(2, Play.progress(1))
        assertEquals(1, Play.progress(2))

        // Next Level loads crossword 2 in the same screen, and its header then reads Level 2.
        Play.tap(a, "Next Level")
        Play.waitForGrid(a)
        assertEquals("Level 2", a.findViewById<TextView>(R.id.crosswordNumber).text.toString())
    }

    @Test
    fun typedLettersStayAfterLeaving() {
        val a = Play.home()
        Play.easyLevels(a)
        Play.openLevel(a)
        "wit".forEach { Play.key(a, it.toString()) }
        a.onBackPressed()
        Play.waitForLevels(a)
        Play.openLevel(a)
        // Joining the whole row proves the letters were kept and that the rest of row 0 is still
        // empty.
        assertEquals("WIT", Play.cells(a)[0].joinToString("") { it.text })
    }

    /** A configuration change rebuilds the screen; nothing of the old one runs on and crashes the app. */
    @Test
    fun theLevelComesBackWhenTheActivityIsRecreated() {
        val a = Play.home()
        Play.easyLevels(a)
        Play.openLevel(a)
        // Crashes thrown on the main thread by the old screen after recreation are collected here
        // instead of ending the test, so the test can assert there were none.
        val main = Thread.currentThread()
        val crashes = mutableListOf<Throwable>()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // recreate().get() returns the new activity instance. The grid must be awaited again
            // because the level reloads in the rebuilt screen.
            val b = Play.last!!.recreate().get()
            Play.waitForGrid(b)
            Play.key(b, "w")
            assertEquals("W", Play.cells(b)[0][0].text.toString())
        } finally {
            // The original handler is put back even when an assertion fails, so later tests do not
            // inherit the collecting one.
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun hintsCostFiftyCoinsUntilTheyRunOut() {
        val a = Play.home()
        Play.easyLevels(a)
        Play.openLevel(a)
        val grid = Play.cells(a)
        // The "?" key opens the hints help dialog rather than typing a letter.
        Play.key(a, "?")
        val help = Play.dialog()!!.window!!.decorView
        assertTrue(AppHost.texts(help).containsAll(listOf("Hints", "Each hint costs 50 coins.")))
        Play.tap(a, "Got It")
        assertEquals(null, Play.dialog())

        // A long click asks for a hint on that cell. The 700 ms pass lets the reveal and the coin
        // update run.
        fun hint(row: Int, column: Int) {
            grid[row][column].performLongClick()
            AppHost.pass(a, 700)
        }
        hint(0, 1)
        assertEquals("I", grid[0][1].text.toString())
        // One hint costs 50 of the starting 500 coins.
        Play.coinsReach(a, "450")
        assertTrue(Play.sound(a, "hint") in Play.played)
        // A revealed or a black cell takes no hint and no coins.
        hint(0, 1)
        hint(1, 1)
        assertEquals("450", Play.coins(a))
        // Nine more hints, none finishing a word, spend the rest; the next one is refused.
        listOf(0 to 3, 0 to 5, 2 to 1, 2 to 3, 2 to 5, 4 to 1, 4 to 3, 4 to 5, 6 to 1).forEach { hint(it.first, it.second) }
        Play.coinsReach(a, "0")
        // At 0 coins the hint is refused. The cell stays empty and the out-of-coins offer opens
        // instead.
        hint(6, 3)
        assertEquals("", grid[6][3].text.toString())
        val offer = Play.dialog()!!.window!!.decorView
        assertTrue(AppHost.texts(offer).containsAll(listOf("Out of Coins", "Buy Coins", "Free Coins")))

        // The free-coins ad pays for one more hint; then Buy Coins opens the shop sheet.
        Play.tap(a, "Free Coins", millis = 1500)
        Play.coinsReach(a, "50")
        hint(6, 3)
        assertEquals("I", grid[6][3].text.toString())
        Play.coinsReach(a, "0")
        // At 0 coins again, this hint brings back the offer, whose Buy Coins button opens the shop
        // sheet with its products and the ad's countdown.
        hint(6, 5)
        Play.tap(a, "Buy Coins", millis = 1500)
        val sheet = AppHost.texts(Play.dialog()!!.window!!.decorView)
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Remaining Time", "\$0.99", "\$3.99")))
    }

    @Test
    fun theGuideHoldsBackUntilSkippedAndShowsOnce() {
        val a = Play.home()
        // Tapping the Home guide's background moves it on, so the test reaches the crossword with
        // the guide still running.
        Play.tap(a, a.findViewById<View>(R.id.guideHomeMotion).findViewById(R.id.background), 800)
        Play.tap(a, "Easy")
        Play.waitForLevels(a)
        Play.tap(a, "7x7")
        Play.waitForGrid(a)
        // The guide's first step shows one second after it opens.
        AppHost.passUntil(a, 3_000) { AppHost.texts(a.window.decorView).contains("How to Play") }
        // Back while the guide step shows is held back and does not leave the crossword.
        Play.back(a)
        assertEquals(R.id.crosswordFragment, Play.destination(a))

        Play.tap(a, "Skip")
        assertFalse(AppHost.texts(a.window.decorView).contains("How to Play"))
        a.onBackPressed()
        Play.waitForLevels(a)
        // Skip ends the guides for good: neither the levels screen nor a reopened crossword shows
        // them again.
        assertFalse(AppHost.texts(a.window.decorView).contains("Skip"))
        Play.openLevel(a)
        assertFalse(AppHost.texts(a.window.decorView).contains("How to Play"))
    }
}
