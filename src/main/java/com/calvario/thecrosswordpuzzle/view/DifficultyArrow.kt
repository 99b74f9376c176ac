/*
 * Image that starts the R.anim.bounce animation when its posted init runnable runs, and again on
 * each bounce call. startAnimation replaces any animation already running on the view.
 */
package com.calvario.thecrosswordpuzzle.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.calvario.thecrosswordpuzzle.R

class DifficultyArrow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
    init {
        post {
            bounce()
        }
    }

    fun bounce() {
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.bounce))
    }
}
