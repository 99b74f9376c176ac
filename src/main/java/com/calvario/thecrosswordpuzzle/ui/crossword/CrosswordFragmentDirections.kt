/*
 * Builds the navigation actions that leave the crossword screen. actionNextCrossword packs the
 * next level's six arguments into a NavDirections tied to R.id.actionNextCrossword.
 * actionCrosswordHome carries no arguments. The private constructor leaves the companion functions
 * as the only entry points.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvario.thecrosswordpuzzle.R

class CrosswordFragmentDirections private constructor() {
  /**
   * Writes the same keys that CrosswordFragmentArgs.fromBundle reads, so the target screen can
   * parse them; renaming a key on only one side breaks that read.
   */
  private data class ActionNextCrossword(
    val crosswordSizeColumn: Int,
    val crosswrodSizeRow: Int,
    val difficultyColorId: Int,
    val crosswordNumber: Int,
    val crosswordDifficulty: String,
    val crosswordId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionNextCrossword

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("crosswordSizeColumn", this.crosswordSizeColumn)
      result.putInt("crosswrodSizeRow", this.crosswrodSizeRow)
      result.putInt("difficultyColorId", this.difficultyColorId)
      result.putInt("crosswordNumber", this.crosswordNumber)
      result.putString("crosswordDifficulty", this.crosswordDifficulty)
      result.putInt("crosswordId", this.crosswordId)
      return result
    }
  }

  companion object {
    fun actionNextCrossword(
      crosswordSizeColumn: Int,
      crosswrodSizeRow: Int,
      difficultyColorId: Int,
      crosswordNumber: Int,
      crosswordDifficulty: String,
      crosswordId: Int
    ): NavDirections = ActionNextCrossword(crosswordSizeColumn, crosswrodSizeRow,
        difficultyColorId, crosswordNumber, crosswordDifficulty, crosswordId)

    /**
     * Only the action id is sent, so the home destination receives an empty set of arguments.
     */
    fun actionCrosswordHome(): NavDirections =
        ActionOnlyNavDirections(R.id.actionCrosswordHome)
  }
}
