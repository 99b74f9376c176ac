/*
 * A splash state carrying the failure of a step; the view model takes no further step after it.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

data class SplashError(val exception: Throwable) : SplashState()
