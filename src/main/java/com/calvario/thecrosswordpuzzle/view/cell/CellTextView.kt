/*
 * A crossword grid cell that redraws itself from a stream of cell states. Assigning
 * cellStateObservable applies its current state and subscribes to it, so each emission passes
 * through handleState. handleState chooses the text, text colour and background for each state
 * type. Every state method hands its work to post, so the changes run on the UI thread in the
 * order they were posted.
 */
package com.calvario.thecrosswordpuzzle.view.cell

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils

import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.extentions.getColorCompat
import com.calvario.thecrosswordpuzzle.extentions.getDrawableCompat
import com.calvario.thecrosswordpuzzle.game.Black
import com.calvario.thecrosswordpuzzle.game.CellState
import com.calvario.thecrosswordpuzzle.game.CellStateObservable
import com.calvario.thecrosswordpuzzle.game.Complete
import com.calvario.thecrosswordpuzzle.game.Highlight
import com.calvario.thecrosswordpuzzle.game.ICell
import com.calvario.thecrosswordpuzzle.game.Idle
import com.calvario.thecrosswordpuzzle.game.Init
import com.calvario.thecrosswordpuzzle.game.Select
import com.calvario.thecrosswordpuzzle.game.Solve
import com.calvario.thecrosswordpuzzle.game.UserInput
import com.google.android.material.textview.MaterialTextView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Serves as an ICell, so grid code can attach a state source and a row and column to it.
 */
class CellTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr), ICell {

    override var cellStateObservable: CellStateObservable? = null
        set(value) {
            field = value
            // Applies the state held at assignment time, run later on the UI thread.
            post { handleState(cellStateObservable!!.cellState) }
            // The buffer strategy queues emissions instead of dropping them, so each state change
            // reaches handleState in order.
            value?.toFlowable(BackpressureStrategy.BUFFER)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { handleState(it.cellState) }
        }

    /**
     * Both positions stay -1 until something outside this class sets them.
     */
    override var column: Int = -1
    override var row: Int = -1

    /**
     * Returns whatever post returns, because each branch calls a method whose body is post.
     */
    private fun handleState(cellState: CellState): Boolean {
        // The when is an expression with no else branch, so it has to cover every CellState type.
        // Init, Black, UserInput and Solve change the text, while Idle, Select, Highlight and
        // Complete keep the last text shown.
        return when (cellState) {
            is Init -> init(cellState.progress)
            is Idle -> idle()
            is Black -> black()
            is Select -> select()
            is Highlight -> highlight()
            is Complete -> complete()
            is UserInput -> userInput(cellState.userInput)
            is Solve -> solve(cellState.content)
        }
    }

    private fun init(progress: String) = post {
        text = progress
        setTextColor(context.getColorCompat(R.color.black19))
        background = context.getDrawableCompat(R.drawable.cell_white)
    }

    private fun idle() = post {
        setTextColor(context.getColorCompat(R.color.black19))
        background = context.getDrawableCompat(R.drawable.cell_white)
    }

    /**
     * Clears the text and removes the click listener, so a black cell no longer reacts to taps.
     */
    private fun black() = post {
        text = ""
        background = context.getDrawableCompat(R.drawable.cell_black)
        setOnClickListener(null)
    }

    private fun select() = post {
        setTextColor(context.getColorCompat(R.color.black19))
        background = context.getDrawableCompat(R.drawable.cell_select)
    }

    private fun highlight() = post {
        setTextColor(context.getColorCompat(R.color.black19))
        background = context.getDrawableCompat(R.drawable.cell_highlight)
    }

    private fun complete() = post {
        setTextColor(context.getColorCompat(R.color.white))
        background = context.getDrawableCompat(R.drawable.cell_solved)
    }

    /**
     * Sets the text now and gives the highlight look its own post, so the look is applied after
     * the text.
     */
    private fun userInput(userInput: String) = post {
        text = userInput
        highlight()
    }

    /**
     * The text appears at once, and the solved colour and animation follow after the timer.
     */
    private fun solve(content: String) = post {
        text = content
        // Short delay before switching to the solved look and animating
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Uses the same colour and background as complete(), then adds the solve
                // animation.
                setTextColor(context.getColorCompat(R.color.white))
                background = context.getDrawableCompat(R.drawable.cell_solved)
                val animation = AnimationUtils.loadAnimation(context, R.anim.solve)
                startAnimation(animation)
            }, { it.printStackTrace() })
    }
}
