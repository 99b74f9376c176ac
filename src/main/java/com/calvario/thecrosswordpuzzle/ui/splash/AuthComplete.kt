/*
 * The splash step reached after user info is fetched; it leads to shop preparation.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

object AuthComplete : SplashState()
