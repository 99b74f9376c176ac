/*
 * An image view that shows one of two switch drawables, and setSwitch picks which one.
 */
package com.calvario.thecrosswordpuzzle.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.calvario.thecrosswordpuzzle.R

class SettingSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Each call replaces the image outright, so the view shows whatever the latest call asked for.
     */
    fun setSwitch(on: Boolean) {
        if (on) switchOn() else switchOff()
    }

    private fun switchOn() {
        setImageResource(R.drawable.switch_on)
    }

    private fun switchOff() {
        setImageResource(R.drawable.switch_off)
    }
}
