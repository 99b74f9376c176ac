/*
 * The splash step that registers the device when its token or device id is unset.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

object RegisteringDevice : SplashState()
