/*
 * Builds the navigation from the splash screen to home; the action takes no arguments, so it is an
 * action-only direction.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvario.thecrosswordpuzzle.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashHome(): NavDirections = ActionOnlyNavDirections(R.id.actionSplashHome)
  }
}
