/*
 * Checks the levels list of the Easy difficulty: each card's look by its title colour and medal,
 * the toast for a locked level, opening a level through the interstitial and its cool-down, the
 * completed and incomplete filters, and the next-level button. easyLevels() opens the list from a
 * home without the guide and waits for its three cards. looks() maps every bound card to a Look,
 * so whole lists can be compared. Saved crossword progress in the shared CrosswordViewModel
 * decides which cards show as solved.
 */
package com.calvario.thecrosswordpuzzle.ui.levels

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.AppTest
import com.calvario.thecrosswordpuzzle.Models
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.ad.InterstitialCoolDown
import com.calvario.thecrosswordpuzzle.databinding.LevelBinding
import com.calvario.thecrosswordpuzzle.ui.CrosswordActivity
import com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel
import com.calvario.thecrosswordpuzzle.Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J6: a difficulty's levels, their looks, the locked toast, opening one, the filter and the next-level button. */
@RunWith(RobolectricTestRunner::class)
class LevelsTest : AppTest() {
    private fun easyLevels(): CrosswordActivity = Play.homeWithoutGuide().also { activity ->
        Play.tap(activity, "Easy")
        // Three 7x7 labels mean the three Easy cards are bound.
        AppHost.passUntil(activity) { Play.screen().count { it == "7x7" } == 3 }
    }

    private enum class Look { Locked, Open, Solved }

    /** How each level card looks: grey when locked, in the difficulty's colour when open, white on it with the medal when solved. */
    private fun looks(activity: CrosswordActivity) = activity.findViewById<RecyclerView>(R.id.levels).let { list ->
        (0 until list.childCount).map { LevelBinding.bind(list.getChildAt(it)) }.map {
            // Colours are compared against resource colours. A white title counts as Solved only
            // with the easy medal drawable, and any other mix maps to null, so the list comparison
            // fails.
            when (it.title.currentTextColor) {
                activity.getColor(R.color.gray75) -> Look.Locked
                activity.getColor(R.color.green) -> Look.Open
                activity.getColor(R.color.white) ->
                    Look.Solved.takeIf { _ -> shadowOf(it.logo.drawable).createdFromResId == R.drawable.level_complete_easy }
                else -> null
            }
        }
    }

    @Test
    fun lockedLevelToastsAndAnOpenOneOpensItsCrosswordAfterTheAd() {
        val activity = easyLevels()
        assertEquals(listOf(Look.Open, Look.Locked, Look.Locked), looks(activity))
        // The card at index 1 is locked, so tapping it only shows the toast and the screen stays
        // on the list.
        Play.tap(activity, "7x7", 1)
        assertEquals("Complete Previous Level To Unlock This Level", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.levelsFragment, Play.destination(activity))

        Play.tap(activity, "7x7", 0)
        AppHost.passUntil(activity) { Play.destination(activity) == R.id.crosswordFragment }
        // The interstitial showed and was dismissed before the crossword opened, starting its cool-down.
        assertEquals(InterstitialCoolDown, activity.adMan.user.interstitialCoolDown)
        Play.back(activity)
        AppHost.passUntil(activity) { Play.destination(activity) == R.id.levelsFragment }
        Play.tap(activity, "7x7", 0)
        AppHost.passUntil(activity) { Play.destination(activity) == R.id.crosswordFragment }
        // Opening a level again within the cool-down shows no ad and lowers the cool-down by one.
        assertEquals("within the cool-down no ad shows", InterstitialCoolDown - 1, activity.adMan.user.interstitialCoolDown)
        Play.back(activity)
        AppHost.passUntil(activity) { Play.destination(activity) == R.id.levelsFragment }

        // The toolbar's back button returns to home.
        Play.tap(activity, activity.findViewById(R.id.actionBack))
        AppHost.passUntil(activity) { "Pick a grid size to play" in Play.screen() }
    }

    @Test
    fun solvedLevelLooksSolvedFiltersSplitTheLevelsAndNextOpensTheFirstOpenOne() {
        val activity = easyLevels()
        // A finished puzzle is saved as the crossword screen does when its last word is solved.
        val model = ViewModelProvider(activity)[CrosswordViewModel::class.java]
        // Progress 2 on the first crossword marks it solved and opens the next level, giving
        // Solved, Open, Locked.
        model.saveCrossword(model.crosswords.value!!.first().copy(progress = 2))
        AppHost.passUntil(activity) { looks(activity) == listOf(Look.Solved, Look.Open, Look.Locked) }
        assertTrue(Play.screen().contains("Level 2"))

        // The filter is a dropdown: tapping the current choice opens it, and the second tap picks
        // another.
        Play.tap(activity, "All Levels")
        Play.tap(activity, "Completed Levels")
        AppHost.passUntil(activity) { looks(activity) == listOf(Look.Solved) }
        assertTrue(Play.screen().contains("Completed Levels"))
        Play.tap(activity, "Completed Levels")
        Play.tap(activity, "Incomplete Levels")
        // The incomplete filter leaves a single card in the list.
        AppHost.passUntil(activity) { looks(activity) == listOf(Look.Locked) }
        Play.tap(activity, "Incomplete Levels")
        Play.tap(activity, "All Levels")
        AppHost.passUntil(activity) { looks(activity) == listOf(Look.Solved, Look.Open, Look.Locked) }

        // The next-level button opens the first open level, here level 2.
        Play.tap(activity, activity.findViewById(R.id.nextCrosswordFab))
        AppHost.passUntil(activity) { Play.destination(activity) == R.id.crosswordFragment && "Level 2" in Play.screen() }
    }
}
