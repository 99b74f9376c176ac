package com.calvario.thecrosswordpuzzle.ui.crossword

import androidx.room.rxjava3.EmptyResultSetException
import com.calvario.thecrosswordpuzzle.Models
import com.calvario.thecrosswordpuzzle.di.DifficultyModule
import com.calvario.thecrosswordpuzzle.game.CrosswordData
import com.calvario.thecrosswordpuzzle.game.LevelQuestion
import com.calvario.thecrosswordpuzzle.game.VerticalQuestion
import com.calvario.thecrosswordpuzzle.ui.CrosswordViewModel
import io.reactivex.rxjava3.observers.TestObserver
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrosswordDataManagerTest {
    private val crosswords by lazy { Models.viewModel(CrosswordViewModel::class.java) }

    private fun level(id: Int): CrosswordData = crosswords.getCrossword(id).timeout(10, TimeUnit.SECONDS).blockingGet()

    /** Starts [manager] on [data] and waits for its own first selection. */
    private fun start(manager: CrosswordDataManager, data: CrosswordData): TestObserver<LevelQuestion> {
        val asked = manager.activeQuestion.test()
        manager.initData(data)
        asked.awaitCount(1)
        pause()
        return asked
    }

    /** A player's pace: each selection redraws its word 100 ms later on an io thread. */
    private fun pause() = Thread.sleep(150)

    /** Issue 2, on Easy level 1 (WITHOUT across the top, TRACE down its third column, 8 questions). */
    @Test
    fun typingMovesCompletesWordsAndQuestionsWrap() {
        val manager = CrosswordDataManager()
        val asked = start(manager, level(1))
        val words = manager.letterCompletion.test()
        fun last() = asked.values().last().let { it.questionNumber to (it is VerticalQuestion) }
        fun topRow() = manager.getCrosswordCells()[0].joinToString("") { it.progress.ifEmpty { "." } }
        assertEquals(1 to false, last())

        // A wrong letter is kept and the cursor steps on; backspace steps back.
        listOf("W", "X").forEach(manager::userInput)
        assertEquals("WX.....", topRow())
        listOf("", "I").forEach(manager::userInput)
        assertEquals("WI.....", topRow())

        // Tapping the selected cell again turns it down; typing TRACE finishes that word only,
        // which is solved and the next question selected.
        manager.selectCell(0, 2)
        assertEquals(3 to true, last())
        "TRACE".forEach { manager.userInput("$it") }
        pause()
        assertEquals(1, words.values().size)
        assertEquals(4 to true, last())
        Models.await { (0..4).all { manager.getCrosswordCells()[it][2].isCompleted } }
        assertFalse(manager.getCrosswordCells()[0][0].isCompleted)

        // A cell with no down word turns the selection across; tapping it again changes nothing.
        manager.selectCell(0, 3)
        pause()
        assertEquals(1 to false, last())
        val count = asked.values().size
        manager.selectCell(0, 3)
        assertEquals(count, asked.values().size)

        // Questions go in number order and wrap around both ways, also between the two questions
        // of one cell (1 across and 2 down start at the top left).
        repeat(9) { manager.nextQuestion(); pause() }
        assertEquals(listOf(2, 3, 4, 5, 6, 7, 8, 1, 2), asked.values().takeLast(9).map { it.questionNumber })
        assertEquals(2 to true, last())
        repeat(2) { manager.previousQuestion(); pause() }
        assertEquals(listOf(1 to false, 8 to false), asked.values().takeLast(2).map { it.questionNumber to (it is VerticalQuestion) })
    }

    /** Issue 5: Room opens the asset crossword.db; every level of every difficulty loads whole and typing each cell's letter completes it. */
    @Test
    fun everyLevelLoadsAndCompletesWhenTyped() {
        val levels = DifficultyModule.provideDifficulties().flatMap { difficulty ->
            val filter = crosswords.filterCrosswordsByDifficulty(difficulty)
            val list = crosswords.crosswords.filter { it.isNotEmpty() && it.all { c -> c.difficulty == difficulty.title } }
                .timeout(10, TimeUnit.SECONDS).blockingFirst()
            filter.dispose()
            assertEquals(3, list.size)
            list.map { level(it.crosswordId).also { data -> assertEquals(difficulty.rows * difficulty.columns, data.cells.size) } }
        }
        val pool = Executors.newFixedThreadPool(levels.size)
        levels.map { data ->
            pool.submit {
                assertEquals(data.crossword.questionCount, data.horizontalQuestions.size + data.verticalQuestions.size)
                val manager = CrosswordDataManager()
                val done = manager.crosswordCompletion.test()
                start(manager, data)
                data.cells.filter { !it.isBlack }.forEach {
                    manager.selectCell(it.row, it.column)
                    manager.userInput(it.content)
                    pause()
                }
                done.awaitCount(1)
                assertEquals("level ${data.crossword.crosswordId}", 2, done.values().first().progress)
                // The last word's own check and its letters' animations publish the completion once.
                Thread.sleep(1200)
                assertEquals("level ${data.crossword.crosswordId}", 1, done.values().size)
            }
        }.forEach { it.get() }
        pool.shutdown()
    }

    /** A second puzzle on the same manager replaces the first: its grid of states and its clues. */
    @Test
    fun aSecondPuzzleReplacesTheFirst() {
        val manager = CrosswordDataManager()
        start(manager, level(1))
        val second = level(2)
        val asked = manager.activeQuestion.test()
        val states = manager.initData(second)
        asked.awaitCount(1)
        assertEquals(7, states.size)
        assertTrue(asked.values().first() in second.horizontalQuestions + second.verticalQuestions)
    }

    /** A level missing from the database ends its load in an error. */
    @Test
    fun aMissingLevelEndsInAnError() {
        crosswords.getCrossword(-1).test().awaitDone(10, TimeUnit.SECONDS).assertError(EmptyResultSetException::class.java)
    }

    /** The screen's states end in Playing, which is followed by Playing. */
    @Test
    fun playingIsFollowedByPlaying() {
        val game = Models.viewModel(CrossViewModel::class.java)
        game.nextState(Playing)
        assertEquals(Playing, game.crosswordState.value)
    }
}
