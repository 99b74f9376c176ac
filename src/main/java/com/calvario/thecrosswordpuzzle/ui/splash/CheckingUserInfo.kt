/*
 * The splash step in which the view model fetches the user's info.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

object CheckingUserInfo : SplashState()
