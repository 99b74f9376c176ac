/*
 * The sealed root of the splash steps, so a when over them can be checked for covering each
 * subclass.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

sealed class SplashState
