/*
 * Bottom navigation item that switches its icon and label style between an active look and an
 * inactive look. Callers set selectedResId and deselectedResId before calling select or deselect.
 * The layout must hold an ImageView at child 0 and a MaterialTextView at child 1, or the casts
 * throw.
 */
package com.calvario.thecrosswordpuzzle.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.calvario.thecrosswordpuzzle.R
import com.calvario.thecrosswordpuzzle.extentions.getColorCompat
import com.calvario.thecrosswordpuzzle.extentions.getFontCompat
import com.google.android.material.textview.MaterialTextView

class BottomNavView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {
    /**
     * Drawable resource ids used by select and deselect; both stay 0 until assigned.
     */
    var selectedResId: Int = 0
    var deselectedResId: Int = 0

    /**
     * The active look uses the bold font and gray5F; deselect mirrors this with the regular font
     * and grayDe42.
     */
    fun select() {
        val iconImageView = getChildAt(0) as ImageView
        iconImageView.setImageResource(selectedResId)
        val labelTextView = getChildAt(1) as MaterialTextView
        labelTextView.setTextColor(getColorCompat(labelTextView.context, R.color.gray5F))
        labelTextView.typeface = getFontCompat(labelTextView.context, R.font.bold)
    }

    fun deselect() {
        val iconImageView = getChildAt(0) as ImageView
        iconImageView.setImageResource(deselectedResId)
        val labelTextView = getChildAt(1) as MaterialTextView
        labelTextView.setTextColor(getColorCompat(labelTextView.context, R.color.grayDe42))
        labelTextView.typeface = getFontCompat(labelTextView.context, R.font.regular)
    }
}
