/*
 * Setting object titled Rate Us at position 4, with the default switch value.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings

object RateUs : Setting("Rate Us",4)
