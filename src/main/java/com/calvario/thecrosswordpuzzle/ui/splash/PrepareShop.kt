/*
 * The splash step in which the view model requests the shop's products.
 */
package com.calvario.thecrosswordpuzzle.ui.splash

object PrepareShop : SplashState()
