/*
 * Pairs a chosen difficulty and its list position with the views that show it on screen.
 */
package com.calvario.thecrosswordpuzzle.difficulty

import android.view.View

data class SelectedDifficulty(
    val difficulty: Difficulty,
    val position: Int,
    val characterView: View,
    val background: View,
    val titleView: View,
    val puzzlesCountView: View
)
