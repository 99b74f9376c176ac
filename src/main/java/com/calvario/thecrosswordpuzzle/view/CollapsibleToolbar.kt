/*
 * MotionLayout whose transition progress follows how far the enclosing AppBarLayout has collapsed.
 * It registers itself as the offset listener on attach, but only when its direct parent is an
 * AppBarLayout.
 */
package com.calvario.thecrosswordpuzzle.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attributeSet, defStyleAttr), AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset runs from 0 down to -totalScrollRange, giving progress 0 when expanded
        // and 1 when collapsed. For example, offset -150 over a range of 300 gives 0.5.
        val showingPercentage = -verticalOffset.toFloat() / appBarLayout!!.totalScrollRange.toFloat()
        setProgress(showingPercentage)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }
}
