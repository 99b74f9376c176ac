/*
 * Describes one difficulty level: its display title, colour and image resources, grid size and
 * completion icon. Guide is a fixed Easy-level instance.
 */
package com.calvario.thecrosswordpuzzle.difficulty

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calvario.thecrosswordpuzzle.R

data class Difficulty(
    val title: String,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val character: Int,
    var columns: Int,
    var rows: Int,
    @DrawableRes var completeIcon: Int,
) {
    companion object {
        /**
         * A single shared object with the same values as the Easy entry, so it equals that entry
         * until either one is changed through its var fields.
         */
        val Guide = Difficulty(
            title = "Easy",
            backgroundColor = R.color.green,
            character = R.drawable.character_easy,
            columns = 7,
            rows = 7,
            completeIcon = R.drawable.level_complete_easy
        )
    }
}
