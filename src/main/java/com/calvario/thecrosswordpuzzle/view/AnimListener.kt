/*
 * Gives empty default bodies for all four AnimatorListener callbacks, so an implementer only
 * overrides the ones it needs.
 */
package com.calvario.thecrosswordpuzzle.view

import android.animation.Animator

interface AnimListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator?) {}
    override fun onAnimationCancel(animator: Animator?) {}
    override fun onAnimationEnd(animator: Animator?) {}
    override fun onAnimationStart(animator: Animator?) {}
}
