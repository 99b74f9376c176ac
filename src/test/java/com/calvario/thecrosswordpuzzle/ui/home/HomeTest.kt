/*
 * Checks the home screen of the activity: the bottom tabs and their icon states, the difficulty
 * cards in a ViewPager2, the Home and Levels guides, and how Back behaves when leaving. Tests
 * start from Play.home(), which shows the guide, or from Play.homeWithoutGuide(). Screens are read
 * as lists of visible texts through Play.screen(), and the current navigation destination through
 * Play.destination(). The Back tests depend on how many times the activity has already been left
 * within the test, so the rate dialog appears only on the third start.
 */
package com.calvario.thecrosswordpuzzle.ui.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.calvario.thecrosswordpuzzle.AppHost
import com.calvario.thecrosswordpuzzle.AppTest
import com.calvario.thecrosswordpuzzle.Models
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.ui.CrosswordActivity
import com.calvario.thecrosswordpuzzle.ui.home.difficulties.Homiculties
import com.calvario.thecrosswordpuzzle.Play
import com.calvario.thecrosswordpuzzle.view.BottomNavView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J4 tabs, J5 difficulty cards, J11 the Home guide and J12 leaving Home, played from the activity. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {
    /**
     * Reads the resource id each tab's icon was created from, in shop, difficulties, settings
     * order, so selected and deselected icons can be compared as lists.
     */
    private fun icons(activity: CrosswordActivity) = listOf(R.id.shopNav, R.id.difficultiesNav, R.id.settingsNav).map {
        shadowOf((activity.findViewById<BottomNavView>(it).getChildAt(0) as ImageView).drawable).createdFromResId
    }

    private fun shows(text: String) = text in Play.screen()

    /**
     * The index of the centred difficulty card; index 1 is Medium, as the scroll test shows.
     */
    private fun card(activity: CrosswordActivity) = activity.findViewById<ViewPager2>(R.id.difficulties).currentItem

    @Test
    fun tabsSwitchPagesAndBackReturnsToDifficulties() {
        val activity = Play.homeWithoutGuide()
        Play.tap(activity, "Shop")
        assertTrue(Play.screen().toString(), shows("Get coins to reveal letters"))
        assertEquals(listOf(R.drawable.shop_selected, R.drawable.difficulties_deselected, R.drawable.settings_deselected), icons(activity))
        Play.tap(activity, "Settings")
        assertTrue(Play.screen().toString(), shows("Sound, music and guides") && !shows("Get coins to reveal letters"))
        assertEquals(listOf(R.drawable.shop_deselected, R.drawable.difficulties_deselected, R.drawable.settings_selected), icons(activity))
        // Back from a side tab returns to the difficulties page instead of leaving, so the
        // activity must not be finishing.
        Play.back(activity)
        assertTrue(Play.screen().toString(), shows("Pick a grid size to play") && !shows("Sound, music and guides"))
        assertEquals(listOf(R.drawable.shop_deselected, R.drawable.difficulties_selected, R.drawable.settings_deselected), icons(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun sideCardScrollsInThenOpensItsLevelsAndIsRemembered() {
        val activity = Play.homeWithoutGuide()
        assertEquals(0, card(activity))
        // Tapping a card that is off centre only scrolls it to the middle, and the destination
        // stays home.
        Play.tap(activity, "Medium")
        assertEquals(1, card(activity))
        assertEquals(R.id.homeFragment, Play.destination(activity))
        Play.tap(activity, "Medium")
        // A second tap on the now-centred card opens its levels. The wait ends when three 9x9
        // cards are listed.
        AppHost.passUntil(activity) { Play.screen().count { it == "9x9" } == 3 }
        assertEquals(R.id.levelsFragment, Play.destination(activity))
        Play.back(activity)
        AppHost.passUntil(activity) { Play.destination(activity) == R.id.homeFragment && shows("Hard") }
        // The pager comes back on the card last opened, not on the first one.
        assertEquals(1, card(activity))
    }

    @Test
    fun theDifficultyPageShownAloneHasItsCards() {
        val activity = Play.homeWithoutGuide()
        val page = Homiculties()
        // The fragment is added on its own with commitNow, so its view exists at once and its
        // adapter can be read without the home page around it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(3, page.requireView().findViewById<ViewPager2>(R.id.difficulties).adapter?.itemCount)
    }

    @Test
    fun guidesLeadFromHomeToLevelsAndSkipEndsThemForGood() {
        val activity = Play.home()
        // Back during the Welcome step neither leaves nor shows the exit prompt.
        AppHost.passUntil(activity) { shows("Welcome!") }
        Play.back(activity)
        assertFalse(activity.isFinishing || shows("Press Back Again To Exit"))
        // Tapping the step's text moves the guide on to the card step.
        Play.tap(activity, "Your coins are at the top. Tap anywhere to continue.")
        AppHost.passUntil(activity) { shows("Tap the card to see its levels.") }
        assertFalse(shows("Welcome!"))
        // Tapping the card's text opens its levels, where the guide goes on with its level step.
        Play.tap(activity, "120 Puzzles")
        AppHost.passUntil(activity) { shows("Tap an open level to play it.") }
        // Back during the levels guide keeps the player on the levels screen.
        Play.back(activity)
        assertEquals(R.id.levelsFragment, Play.destination(activity))
        Play.tap(activity, "Skip")
        assertFalse(Play.screen().toString(), shows("Tap an open level to play it.") || shows("Skip"))
        assertEquals(R.id.levelsFragment, Play.destination(activity))
        // Going back to home shows no Welcome step, so Skip also ended the Home guide.
        Play.back(activity)
        AppHost.passUntil(activity) { shows("Pick a grid size to play") }
        assertFalse(Play.screen().toString(), shows("Welcome!") || shows("Skip"))
    }

    /** Backs out twice in a row, as a player leaving the game. */
    private fun leave(activity: CrosswordActivity) {
        Play.back(activity)
        Play.back(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOffersTheRateDialogOnceAfterTwoVisitsThenNeedsASecondBack() {
        val first = Play.homeWithoutGuide()
        // The first Back only shows the exit prompt.
        Play.back(first)
        assertTrue(shows("Press Back Again To Exit"))
        // 1.6 s is past the 1.5 s window, so the next Back counts as a first one again.
        AppHost.pass(first, 1600)
        Play.back(first)
        assertFalse("a second Back after 1.5 s is a first one again", first.isFinishing)
        Play.back(first)
        assertTrue(first.isFinishing)
        // This second start is also left with two Backs, which counts as the second visit.
        leave(Play.home())

        val third = Play.home()
        // On the third start, the first Back shows the rate dialog instead of the exit prompt.
        Play.back(third)
        assertTrue(Play.screen().toString(), shows("Enjoying the game?"))
        Play.tap(third, "Rate Us")
        AppHost.passUntil(third) { shows("Thank you for your feedback :)") }
        // Rating after the review has answered shows the thanks text and starts no other activity.
        assertNull(shadowOf(third).nextStartedActivity)
        // Back closes the dialog without leaving, and the Back after it finishes the activity.
        Play.back(third)
        assertFalse(shows("Enjoying the game?") || third.isFinishing)
        Play.back(third)
        assertTrue(third.isFinishing)

        val fourth = Play.home()
        // The rate dialog is offered only once, so on the fourth start Back goes straight to the
        // exit prompt.
        Play.back(fourth)
        assertFalse(shows("Enjoying the game?"))
        Play.back(fourth)
        assertTrue(fourth.isFinishing)
    }

    @Test
    fun rateTappedBeforeTheReviewIsReadyOpensTheStorePage() {
        // Two earlier visits make this third start offer the rate dialog on Back.
        leave(Play.homeWithoutGuide())
        leave(Play.home())
        val activity = Play.home()
        activity.onBackPressed()
        // The dialog comes up before the review request has answered, and the player taps at once.
        activity.supportFragmentManager.executePendingTransactions()
        (activity.supportFragmentManager.findFragmentByTag("ExitDialogFragment") as DialogFragment)
            .requireDialog().findViewById<View>(R.id.submit).performClick()
        // With no review ready, rating falls back to a view intent for the app's store page, built
        // from its package name.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", store.dataString)
        assertFalse(shows("Thank you for your feedback :)"))
    }
}
