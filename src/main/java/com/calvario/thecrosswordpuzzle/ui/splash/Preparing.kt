/*
 * The first splash step, pushed by the fragment when its view is created.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

object Preparing : SplashState()
