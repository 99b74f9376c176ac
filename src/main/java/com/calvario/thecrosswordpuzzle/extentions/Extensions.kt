package com.calvario.thecrosswordpuzzle.extentions

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.ViewCompat

/** Turns a `when` into an expression, so a branch missing for a sealed type is a compile error. */
val <T> T.exhausting: T
    get() = this

fun String?.isNull(): Boolean = this == null || isEmpty() || this == "null"

fun View.setTName(name: String) = ViewCompat.setTransitionName(this, name)

/** Pulses the view's scale between 1 and [scale] until the view is gone. */
private fun View.pulse(scale: Float) {
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scale),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scale)
    ).apply {
        duration = 600
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        start()
    }
}

fun View.scaleInfinite() = pulse(1.2f)

fun View.scaleInfiniteOnePoint() = pulse(1.1f)
