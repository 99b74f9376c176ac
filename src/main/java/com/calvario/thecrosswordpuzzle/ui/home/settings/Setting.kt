/*
 * Sealed base for settings rows: a title, a position and a switch value that defaults to false.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings

sealed class Setting(val title: String, val position: Int, open var switchValue: Boolean = false)
