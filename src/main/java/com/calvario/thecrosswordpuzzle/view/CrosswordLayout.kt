/*
 * Scrollable crossword grid that builds rows of CellTextView cells at runtime and reports taps and
 * long presses through subjects. setCrosswordSize posts the grid build until layout gives a width,
 * sizes square cells to fit that width, and stores them in cells. setObservables then binds one
 * CellStateObservable to each cell. It must run after the posted build; otherwise cells is empty
 * and nothing is bound.
 */
package com.calvario.thecrosswordpuzzle.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.extentions.getFontCompat
import com.calvario.thecrosswordpuzzle.extentions.toPx
import com.calvario.thecrosswordpuzzle.game.CellStateObservable
import com.calvario.thecrosswordpuzzle.game.ICell
import com.calvario.thecrosswordpuzzle.view.cell.CellTextView
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CrosswordLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attributeSet, defStyleAttr) {

    /**
     * These emit the tapped or long-pressed cell. As BehaviorSubjects, they give a new subscriber
     * the most recent cell right away.
     */
    val selectedCell: BehaviorSubject<ICell> = BehaviorSubject.create()
    val longPressedCell: BehaviorSubject<ICell> = BehaviorSubject.create()

    private val highlights = mutableListOf<ICell>()
    /**
     * Grid indexed as [row][column], filled row by row inside the posted build.
     */
    private val cells = mutableListOf<MutableList<ICell>>()

    val solvedCell: BehaviorSubject<ICell> = BehaviorSubject.create()

    fun setObservables(cellsObservable: List<List<CellStateObservable>>) {
        // The row count comes from cells and the column count from cells[0]. The input must be at
        // least as large as the built grid in both dimensions, or indexing throws.
        val rows = cells.size
        (0 until rows).forEach { row ->
            val columns = cells[0].size
            (0 until columns).forEach { column ->
                cells[row][column].cellStateObservable = cellsObservable[row][column]
            }
        }
    }

    fun setCrosswordSize(
        columns: Int,
        rows: Int,
        difficulty: String
    ) {
        // Posting defers the build until after layout, when width holds the measured size instead
        // of 0.
        post {
            val paddingHorizontal = paddingStart + paddingEnd
            val availableWidth = width - paddingHorizontal
            // Integer division drops the remainder: a width of 1000 px with 9 columns gives 111 px
            // cells and leaves 1 px unused.
            val cellSize = availableWidth / columns
            val crossword = LinearLayout(context)
                .apply {
                    setLayoutParams(
                        FrameLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    orientation = LinearLayout.VERTICAL
                }
            // Each row spans the full available width and is one cell tall.
            val rowParams = LinearLayout.LayoutParams(availableWidth, cellSize)
            (0 until rows).forEach { rowIndex ->
                val row = getRow(rowParams)
                val rowCells = mutableListOf<ICell>()
                (0 until columns).forEach { columnIndex ->
                    val cell = getCell(cellSize, difficulty)
                    cell.row = rowIndex
                    cell.column = columnIndex
                    row.addView(cell)
                    rowCells.add(cell)
                    // Each listener captures its own cell, so subscribers receive it with row and
                    // column already set.
                    cell.setOnClickListener { selectedCell.onNext(cell) }
                    cell.setOnLongClickListener {
                        longPressedCell.onNext(cell)
                        // Returning true consumes the long press, so no click is delivered after
                        // it.
                        true
                    }
                }
                crossword.addView(row)
                cells.add(rowCells)
            }
            // NestedScrollView accepts only one direct child, so this build can be added only once
            // per view.
            addView(crossword)
        }
    }

    /**
     * A square cell whose text auto-sizes uniformly to fit inside its padding, so larger padding
     * gives smaller letters.
     */
    private fun getCell(cellSize: Int, difficulty: String) = CellTextView(context).apply {
        isAllCaps = true
        gravity = Gravity.CENTER
        val padding = getPadding(difficulty)
        val paddingPx = toPx(context, padding)
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        typeface = getFontCompat(context, R.font.extra_bold)
        layoutParams = LinearLayout.LayoutParams(cellSize, cellSize)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            this,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
    }

    private fun getRow(rowParams: LinearLayout.LayoutParams) = LinearLayout(context).apply {
        layoutParams = rowParams
        gravity = Gravity.CENTER
        orientation = LinearLayout.HORIZONTAL
    }

    private fun getPadding(difficulty: String): Int {
        // Returns 8 for "Easy" and 6 for "Medium"; any other string, including unknown labels,
        // gets 4. The value is passed through toPx before use.
        return if (difficulty == "Easy") 8 else if (difficulty == "Medium") 6 else 4
    }
}
