/*
 * A splash state handled by the view model's splashComplete step.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

object SplashComplete : SplashState()
