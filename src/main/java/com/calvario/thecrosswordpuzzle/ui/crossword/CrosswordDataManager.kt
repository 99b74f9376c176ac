/*
 * Keeps the game state of one crossword grid: a grid of cell data and a parallel grid of
 * observable cell states that initData hands to its caller. Selection methods set the direction
 * and the selected cell, and every assignment to selectedCell publishes the matching question on
 * activeQuestion. After a delay, highlight recolours the selected word. Typed letters and hints
 * write progress into cells; checkAnswer then tests both words through the selected cell, animates
 * solved ones cell by cell, and checkCrosswordCompletion publishes the finished crossword once.
 * initData must run before anything else, and the delayed work runs on RxJava io and single
 * threads.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword

import com.calvario.thecrosswordpuzzle.database.crossword.entities.Cell
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword
import com.calvario.thecrosswordpuzzle.game.Black
import com.calvario.thecrosswordpuzzle.game.CellStateObservable
import com.calvario.thecrosswordpuzzle.game.Complete
import com.calvario.thecrosswordpuzzle.game.CrosswordData
import com.calvario.thecrosswordpuzzle.game.Highlight
import com.calvario.thecrosswordpuzzle.game.Idle
import com.calvario.thecrosswordpuzzle.game.Init
import com.calvario.thecrosswordpuzzle.game.LevelQuestion
import com.calvario.thecrosswordpuzzle.game.Select
import com.calvario.thecrosswordpuzzle.game.Solve
import com.calvario.thecrosswordpuzzle.game.UserInput

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class CrosswordDataManager {
    /**
     * Set by initData and written only in checkCrosswordCompletion. Reading it before initData
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var crossword: Crossword
    /**
     * Holds only the subscriptions made by highlight. The timers in initData and the animations in
     * checkAnswer are not added to it.
     */
    private val subscription = CompositeDisposable()
    /**
     * Delay between solved cells in checkAnswer's animation. For example, a four-cell word turns
     * to Solve at about 50, 100, 150 and 200 ms.
     */
    private val animationInterval = 50L
    private val horizontalQuestions = mutableListOf<LevelQuestion>()
    private val verticalQuestions = mutableListOf<LevelQuestion>()
    /**
     * Highest question number. nextQuestion and previousQuestion wrap around it.
     */
    private var questionCount = 0
    /**
     * Indexed [row][column]; a null entry is a place with no Cell in the loaded data. selectCell,
     * checkAnswer, nextQuestion and previousQuestion dereference entries with !!, so a null at the
     * place they read throws.
     */
    private val cells = mutableListOf<MutableList<Cell?>>()
    /**
     * Same shape as cells. This is the list initData returns, so its caller sees every later state
     * change made here.
     */
    private val cellsState = mutableListOf<MutableList<CellStateObservable>>()
    /**
     * Emits only from the selectedCell setter.
     */
    val activeQuestion: PublishSubject<LevelQuestion> = PublishSubject.create()
    /**
     * Emits once for each showHint or userInput call that completes at least one word.
     */
    val letterCompletion: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emits the crossword, with progress set to 2, at most once per initData.
     */
    val crosswordCompletion: PublishSubject<Crossword> = PublishSubject.create()
    /**
     * Reset by initData. Lets only the first scan that finds the grid complete publish it.
     */
    private val completionPublished = AtomicBoolean(false)

    /**
     * Current direction. initData does not reset it, so a new grid starts in the last direction
     * used.
     */
    private var isVertical = false
    /**
     * Stays (-1, -1) until the first selection, because the initializer does not run the setter.
     * userInput, nextQuestion and previousQuestion index out of bounds if called before then.
     * initData makes that selection 100 ms after it returns.
     */
    private var selectedCell = Pair(-1, -1)
        /**
         * Every assignment, even of the same value, looks up the question for the current
         * direction, so isVertical must already hold the new direction. If no question matches,
         * nothing is emitted. For example, a cell with horizontalQuestionNumber 3 and isVertical
         * false publishes horizontal question 3.
         */
        private set(value) {
            field = value

            val questions = if (isVertical) verticalQuestions else horizontalQuestions
            val cell = cells[field.first][field.second]
            val number = if (isVertical) cell?.verticalQuestionNumber else cell?.horizontalQuestionNumber

            val question = questions.firstOrNull { it.questionNumber == number }

            if (question != null) {
                activeQuestion.onNext(question)
            }
        }

    /**
     * Positions that highlight marked on its last run, restored on its next run.
     */
    private val highlights = mutableListOf<Pair<Int, Int>>()

    /**
     * Clears and rebuilds both grids and both question lists, so it can be called again for
     * another crossword. It returns the same cellsState list object each time.
     */
    fun initData(crosswordData: CrosswordData): MutableList<MutableList<CellStateObservable>> {
        cells.forEach { it.clear() }
        cells.clear()
        cellsState.clear()

        crossword = crosswordData.crossword
        completionPublished.set(false)

        horizontalQuestions.clear()
        verticalQuestions.clear()
        horizontalQuestions.addAll(crosswordData.horizontalQuestions)
        verticalQuestions.addAll(crosswordData.verticalQuestions)
        questionCount = crosswordData.crossword.questionCount

        val rowSize = crosswordData.crossword.crosswordRowCount

        for (row in 0 until rowSize) {
            val rowCell = mutableListOf<Cell?>()
            val rowCellState = mutableListOf<CellStateObservable>()

            // Columns are counted with crosswordRowCount too, so the grid is square and
            // cells[0].size equals cells.size.
            for (column in 0 until crosswordData.crossword.crosswordRowCount) {
                rowCell.add(null)

                // Every place starts Idle; only places listed in crosswordData.cells get another
                // state below.
                rowCellState.add(CellStateObservable().apply { cellState = Idle })
            }

            cells.add(rowCell)
            cellsState.add(rowCellState)
        }

        // Each cell's row and column must be below crosswordRowCount or the indexing throws. Black
        // takes priority over completed, and completed over progress.
        crosswordData.cells.forEach { cell ->
            cells[cell.row][cell.column] = cell
            cellsState[cell.row][cell.column].cellState =
                if (cell.isBlack) Black
                else if (cell.isCompleted) Solve(cell.content)
                else Init(cell.progress)
        }

        // The first selection happens 100 ms later on an io thread, after the grid has been
        // returned to the caller.
        Observable.timer(100L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                selectFirstCell()
            }

        return cellsState
    }

    /**
     * Selects the first cell in row-major order whose horizontal or vertical question number is 1.
     * It goes through selectCell with flip on. If no such cell exists, nothing is selected.
     */
    private fun selectFirstCell() {
        val rowCount = cells.size

        if (rowCount > 0) {
            for (row in 0 until rowCount) {
                for (column in 0 until cells[0].size) {
                    if (cells[row][column]?.horizontalQuestionNumber == 1
                        || cells[row][column]?.verticalQuestionNumber == 1)
                    {
                        selectCell(row, column)
                        return
                    }

                }
            }
        }
    }

    /**
     * With flip true, choosing the selected cell again toggles the direction if the cell also
     * supports the other one; otherwise nothing changes. Any other cell, or flip false, keeps the
     * direction if the cell supports it and toggles it if not. Every branch sets isVertical before
     * assigning selectedCell, so the setter publishes the right question. Example: horizontal at
     * (2,3), choosing (2,3) again with verticable true switches to vertical.
     */
    fun selectCell(row: Int, column: Int, flip: Boolean = true) {
        // Same cell selection
        if (flip && selectedCell.first == row && selectedCell.second == column) {
            if (isVertical && cells[row][column]!!.horizable) {
                isVertical = !isVertical

                highlight()

                // Select shows at once. The delayed highlight pass first paints the word, this
                // cell included, with Highlight, and 100 ms later sets Select here again.
                cellsState[row][column].cellState = Select

                selectedCell = Pair(row, column)

                return
            } else if (!isVertical && cells[row][column]!!.verticable) {
                isVertical = !isVertical

                highlight()

                cellsState[row][column].cellState = Select

                selectedCell = Pair(row, column)

                return
            }
        }
        // Different cell selection
        else {
            if (!isVertical && cells[row][column]!!.horizable) {
                selectedCell = Pair(row, column)

                highlight()

                cellsState[row][column].cellState = Select

                return
            } else if (isVertical && cells[row][column]!!.verticable) {
                selectedCell = Pair(row, column)

                highlight()

                cellsState[row][column].cellState = Select

                return
            } else {
                isVertical = !isVertical

                selectedCell = Pair(row, column)

                highlight()

                cellsState[row][column].cellState = Select

                return
            }
        }
    }

    /**
     * Clears the previous word's highlight, then paints the word through the selected cell in the
     * current direction.
     */
    private fun highlight() {
        // Runs 100 ms later and reads selectedCell and isVertical then, so both must be set before
        // this call. Highlights run one at a time on the single thread, as they share highlights.
        Observable.timer(100L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.single())
            .flatMap {
                // Completed cells return to Complete; every other previously highlighted cell goes
                // to Idle, whatever state it showed.
                highlights.forEach { highlight ->
                    if (cells[highlight.first][highlight.second]?.isCompleted == true) {
                        cellsState[highlight.first][highlight.second].cellState = Complete
                    } else {
                        cellsState[highlight.first][highlight.second].cellState = Idle
                    }
                }

                highlights.clear()

                // Reads the selection as it is when the timer fires, so a newer selection made
                // within the 100 ms wins.
                val questionNumber =
                    if (isVertical) cells[selectedCell.first][selectedCell.second]?.verticalQuestionNumber
                    else cells[selectedCell.first][selectedCell.second]?.horizontalQuestionNumber

                for (i in 0 until cells.size) {
                    for (j in 0 until cells[0].size) {
                        val tmpCell = cells[i][j]

                        if (tmpCell?.isBlack == true) {
                            continue
                        }
                        // Numbers are compared only within the current direction, so vertical 3
                        // and horizontal 3 are different words. The same number in the other
                        // direction is left alone.
                        if (isVertical && tmpCell?.verticalQuestionNumber == questionNumber) {
                            cellsState[i][j].cellState = Highlight
                            highlights.add(Pair(i, j))
                        } else if (!isVertical && tmpCell?.horizontalQuestionNumber == questionNumber) {
                            cellsState[i][j].cellState = Highlight
                            highlights.add(Pair(i, j))
                        }
                    }
                }

                // This second 100 ms timer makes the subscriber's Select land after the Highlight
                // pass has painted the selected cell.
                Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
            .subscribe {
                cellsState[selectedCell.first][selectedCell.second].cellState = Select
            }
            .addTo(subscription)
    }

    /**
     * True only for a cell that exists and is neither black nor completed.
     */
    fun showHintPossible(row: Int, column: Int): Boolean {
        val cell = cells[row][column]

        cell?.let {
            return !it.isBlack && !it.isCompleted
        }

        return false
    }

    /**
     * Assigns selectedCell directly, skipping selectCell's direction logic, so the current
     * direction is kept and the setter publishes that direction's question, if any. It then solves
     * only this cell. If that completes a word, it acts like a correct typed letter.
     */
    fun showHint(row: Int, column: Int) {
        selectedCell = Pair(row, column)

        highlight()

        cellsState[row][column].cellState = Select

        cells[row][column]?.let { cell ->
            if (!cell.isBlack && !cell.isCompleted) {
                cell.isCompleted = true
                cell.progress = cell.content

                cellsState[cell.row][cell.column].cellState = Solve(cell.content)

                // checkCrosswordCompletion blocks this thread for 500 ms before scanning.
                if (checkAnswer()) {
                    letterCompletion.onNext(Unit)

                    if (!checkCrosswordCompletion()) {
                        nextQuestion()
                    }
                }
            }
        }
    }

    /**
     * An empty string moves the cursor back; any other string moves it forward. On a completed
     * cell the typed text is ignored: the state is redrawn with the cell's content and only the
     * cursor moves.
     */
    fun userInput(userInput: String) {
        if (cells[selectedCell.first][selectedCell.second]?.isCompleted == true) {
            // The !! holds because isCompleted == true implies the cell is non-null.
            cellsState[selectedCell.first][selectedCell.second].cellState = UserInput(cells[selectedCell.first][selectedCell.second]!!.content)

            if (userInput == "") {
                previousCell()
            } else {
                nextCell()
            }

            return
        }

        // Any text is stored as progress, including an empty string or a wrong letter.
        cells[selectedCell.first][selectedCell.second]?.progress = userInput
        cellsState[selectedCell.first][selectedCell.second].cellState = UserInput(userInput)

        // Only a correct letter can complete a word. When one does, the cursor jumps to the next
        // question instead of the next cell.
        if (cells[selectedCell.first][selectedCell.second]?.content == userInput) {
            if (checkAnswer()) {
                letterCompletion.onNext(Unit)

                if (!checkCrosswordCompletion()) {
                    nextQuestion()
                }

                return
            }
        }

        // Reached by a wrong letter, by a deletion, or by a correct letter that completes no word.
        if (userInput == "") {
            previousCell()
        } else {
            nextCell()
        }
    }

    /**
     * Tests the vertical word and then the horizontal word through the selected cell. A word
     * counts as complete when every cell in the column or row with the same question number has
     * progress equal to content; the first mismatch empties the list and stops the scan. Returns
     * true if either word is complete. The cells are marked completed asynchronously, so
     * isCompleted may still be false on return.
     */
    private fun checkAnswer(): Boolean {
        val foundWords = mutableListOf<Cell>()

        val currentCell = cells[selectedCell.first][selectedCell.second]!!

        if (currentCell.verticable) {
            for (i in 0 until cells.size) {
                // Every cell in the selected column must be non-null, or the !! throws.
                val rowCell = cells[i][selectedCell.second]!!

                if (rowCell.verticalQuestionNumber == currentCell.verticalQuestionNumber) {
                    if (rowCell.progress == rowCell.content) {
                        foundWords.add(rowCell)
                    } else {
                        foundWords.clear()

                        break
                    }
                }
            }
        }

        val isVerticalCompleted = foundWords.size > 0

        if (isVerticalCompleted) {
            // The copy is needed because foundWords is cleared and refilled for the horizontal
            // check before the io thread iterates this list.
            val tmpFoundWords = mutableListOf<Cell>()
            tmpFoundWords.addAll(foundWords)

            // zipWith interval releases one cell per 50 ms tick. When every cell is marked,
            // onComplete runs checkCrosswordCompletion on the io thread, including its 500 ms
            // sleep. Errors are ignored.
            Observable.fromIterable(tmpFoundWords)
                .zipWith(
                    Observable.interval(
                        animationInterval,
                        TimeUnit.MILLISECONDS
                    )
                ) { cell, _ -> cell }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        cells[it.row][it.column]?.isCompleted = true
                        cells[it.row][it.column]?.progress = it.content

                        cellsState[it.row][it.column].cellState = Solve(it.content)
                    },
                    {

                    },
                    {
                        checkCrosswordCompletion()
                    }
                )
        }

        foundWords.clear()

        // Same scan along the selected row. Every cell in that row must be non-null.
        if (currentCell.horizable) {
            for (i in 0 until cells[0].size) {
                val rowCell = cells[selectedCell.first][i]!!

                if (rowCell.horizontalQuestionNumber == currentCell.horizontalQuestionNumber) {
                    if (rowCell.progress == rowCell.content) {
                        foundWords.add(rowCell)
                    } else {
                        foundWords.clear()

                        break
                    }
                }
            }
        }

        val isHorizontalCompleted = foundWords.size > 0

        if (isHorizontalCompleted) {
            val tmpFoundWords = mutableListOf<Cell>()
            tmpFoundWords.addAll(foundWords)

            Observable.fromIterable(tmpFoundWords)
                .zipWith(
                    Observable.interval(
                        animationInterval,
                        TimeUnit.MILLISECONDS
                    )
                ) { cell, _ -> cell }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        cells[it.row][it.column]?.isCompleted = true
                        cells[it.row][it.column]?.progress = it.content

                        cellsState[it.row][it.column].cellState = Solve(it.content)
                    },
                    {

                    },
                    {
                        checkCrosswordCompletion()
                    }
                )
        }

        return isVerticalCompleted || isHorizontalCompleted
    }

    /**
     * After 500 ms, counts the grid complete only when every place holds a cell that is black or
     * completed. A null place counts as incomplete. Runs synchronously from showHint and
     * userInput, and at the end of each word animation.
     */
    private fun checkCrosswordCompletion(): Boolean {
        try {
            // An interruption is swallowed and the scan goes on.
            Thread.sleep(500)
        } catch (e: Exception) {
        }

        var completed = true

        cells.forEach { cellList ->
            cellList.forEach { cell ->
                if (cell?.isCompleted != true && cell?.isBlack != true) {
                    // The flag only ever goes from true to false, so the result does not depend on
                    // where the loops stop.
                    completed = false

                    return@forEach
                }
            }

            if (!completed) {
                return@forEach
            }
        }

        // The last word's own check and its animations' checks all see the grid complete; only the
        // first of them publishes.
        if (completed && !completionPublished.getAndSet(true)) {
            // The shared crossword object is changed before it is emitted.
            crossword.progress = 2
            crosswordCompletion.onNext(crossword)
        }

        return completed
    }

    /**
     * Steps one place back in the current direction. It stays put at the grid edge or when the
     * neighbour is black or empty; isBlack == false is false for null. The move reassigns
     * selectedCell, so activeQuestion fires again, but highlight does not run and the cell left
     * behind keeps its state.
     */
    private fun previousCell() {
        if (isVertical && selectedCell.first > 0) {
            if (cells[selectedCell.first - 1][selectedCell.second]?.isBlack == false) {
                selectedCell = Pair(selectedCell.first - 1, selectedCell.second)
                cellsState[selectedCell.first][selectedCell.second].cellState = Select
            }
        } else if (!isVertical && selectedCell.second > 0) {
            if (cells[selectedCell.first][selectedCell.second - 1]?.isBlack == false) {
                selectedCell = Pair(selectedCell.first, selectedCell.second - 1)
                cellsState[selectedCell.first][selectedCell.second].cellState = Select
            }
        }
    }

    /**
     * Mirror of previousCell going forward. Bounds are cells.size for rows and cells[0].size for
     * columns.
     */
    private fun nextCell() {
        if (isVertical && selectedCell.first < cells.size - 1) {
            if (cells[selectedCell.first + 1][selectedCell.second]?.isBlack == false) {
                selectedCell = Pair(selectedCell.first + 1, selectedCell.second)
                cellsState[selectedCell.first][selectedCell.second].cellState = Select
            }
        } else if (!isVertical && selectedCell.second < cells[0].size - 1) {
            if (cells[selectedCell.first][selectedCell.second + 1]?.isBlack == false) {
                selectedCell = Pair(selectedCell.first, selectedCell.second + 1)
                cellsState[selectedCell.first][selectedCell.second].cellState = Select
            }
        }
    }

    /**
     * Moves to the next question number, starting from the selected cell's number in the current
     * direction. The new number may be found in either direction.
     */
    fun nextQuestion() {
        val currentQuestion =
            if (isVertical) cells[selectedCell.first][selectedCell.second]!!.verticalQuestionNumber
            else cells[selectedCell.first][selectedCell.second]!!.horizontalQuestionNumber

        // Wraps after questionCount. With questionCount 12: 5 becomes 6, and 12 becomes 1.
        val nextQuestion = if (currentQuestion >= questionCount) 1 else currentQuestion + 1

        val rowCount = cells.size

        if (rowCount > 0) {
            // Row-major scan, horizontal before vertical at each cell, so the first cell in
            // reading order carrying the number wins. The direction is set before selectCell, and
            // flip = false sends even the selected cell through its different-cell branch, which keeps it.
            for (row in 0 until rowCount) {
                for (column in 0 until cells[0].size) {
                    if (cells[row][column]?.horizontalQuestionNumber == nextQuestion) {
                        isVertical = false

                        selectCell(row, column, flip = false)

                        return
                    } else if (cells[row][column]?.verticalQuestionNumber == nextQuestion) {
                        isVertical = true

                        selectCell(row, column, flip = false)

                        return
                    }
                }
            }
        }
    }

    /**
     * Mirror of nextQuestion: same scan and tie-breaking, moving down one number.
     */
    fun previousQuestion() {
        val currentQuestion =
            if (isVertical) cells[selectedCell.first][selectedCell.second]!!.verticalQuestionNumber
            else cells[selectedCell.first][selectedCell.second]!!.horizontalQuestionNumber

        // With questionCount 12: 5 becomes 4, and 1 wraps to 12.
        val previousQuestion = if (currentQuestion > 1) currentQuestion - 1 else questionCount

        val rowCount = cells.size

        if (rowCount > 0) {
            for (row in 0 until rowCount) {
                for (column in 0 until cells[0].size) {
                    if (cells[row][column]?.horizontalQuestionNumber == previousQuestion) {
                        isVertical = false

                        selectCell(row, column, flip = false)

                        return
                    } else if (cells[row][column]?.verticalQuestionNumber == previousQuestion) {
                        isVertical = true

                        selectCell(row, column, flip = false)

                        return
                    }
                }
            }
        }
    }

    /**
     * Returns a copy of the grid without its empty places, row by row; the cells in it are the
     * grid's own, so callers see later changes to them.
     */
    fun getCrosswordCells(): List<List<Cell>> {
        return cells.map { it.filterNotNull() }
    }
}
