/*
 * Setting titled Music at position 2, with its switch value set per instance.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings

data class Music(override var switchValue: Boolean) : Setting("Music", 2, switchValue)
