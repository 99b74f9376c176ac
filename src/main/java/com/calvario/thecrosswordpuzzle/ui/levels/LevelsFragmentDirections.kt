/*
 * Builds the navigation action from the levels screen to a crossword screen. The class constructor
 * and the data class are both private, so the companion factory is the only way to create it.
 * getArguments packs six values under keys named after the parameters. One key is spelled
 * "crosswrodSizeRow", and the receiving screen must read it with exactly that spelling.
 */
package com.calvario.thecrosswordpuzzle.ui.levels

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calvario.thecrosswordpuzzle.R

class LevelsFragmentDirections private constructor() {

    private data class ActionLevelsCrossword(val crosswordSizeColumn: Int, val crosswrodSizeRow: Int, val difficultyColorId: Int, val crosswordNumber : Int, val crosswordDifficulty: String,val crosswordId:Int) : NavDirections {
        /**
         * Navigation looks up this action id in the navigation graph.
         */
        override fun getActionId(): Int = R.id.actionLevelsCrossword

        /**
         * Each call builds a new Bundle from the stored values.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("crosswordSizeColumn", this.crosswordSizeColumn)
                result.putInt("crosswrodSizeRow", this.crosswrodSizeRow)
                result.putInt("difficultyColorId", this.difficultyColorId)
                result.putInt("crosswordNumber",this.crosswordNumber)
                result.putString("crosswordDifficulty", this.crosswordDifficulty)
                result.putInt("crosswordId", this.crosswordId)
                return result
        }
    }

    companion object {
        /**
         * The first four arguments are all Int and are passed by position. Swapping columns with
         * rows, or the colour id with the number, still compiles.
         */
        fun actionLevelsCrossword(crosswordSizeColumn: Int, crosswrodSizeRow: Int, difficultyColorId: Int, crosswordNumber:Int, crosswordDifficulty: String,crosswordId:Int): NavDirections = ActionLevelsCrossword(crosswordSizeColumn,crosswrodSizeRow, difficultyColorId,crosswordNumber, crosswordDifficulty,crosswordId)
    }
}
