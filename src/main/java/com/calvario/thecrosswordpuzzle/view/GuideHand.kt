/*
 * Image that animates its scale to 0.8 or back to 1.0 over 1000 ms with the view property
 * animator. Starting one call cancels any scale animation already running.
 */
package com.calvario.thecrosswordpuzzle.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class GuideHand @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatImageView(context, attributeSet, defStyleAttr) {
    fun scaleDown() {
        animate().scaleX(0.8f).scaleY(0.8f).duration = 1000
    }

    fun scaleUp() {
        animate().scaleX(1.0f).scaleY(1.0f).duration = 1000
    }
}
