/*
 * Builds navigation actions from the home destination. One goes to the levels destination and
 * carries the title, puzzle count, character and background as Bundle arguments. The other goes
 * back to home and takes no arguments.
 */
package com.calvario.thecrosswordpuzzle.ui.home

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.calvario.thecrosswordpuzzle.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeLevels(
      title: String = " ",
      puzzlesCount: Int = 120,
      character: Int = 0,
      background: Int = 0
    ): NavDirections = ActionHomeLevels(title, puzzlesCount, character, background)

    fun actionHomeHome(): NavDirections = ActionOnlyNavDirections(R.id.actionHomeHome)
  }

  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ActionHomeLevels(
    val title: String = " ",
    val puzzlesCount: Int = 120,
    val character: Int = 0,
    val background: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionHomeLevels

    /**
     * Builds a new Bundle on every call, keyed by the property names.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putInt("puzzlesCount", this.puzzlesCount)
      result.putInt("character", this.character)
      result.putInt("background", this.background)
      return result
    }
  }
}
