/*
 * Switch row for sound effects, sorted at position one.
 */
package com.calvario.thecrosswordpuzzle.ui.home.settings

data class SoundEffects(override var switchValue: Boolean) : Setting(
    title = "Sound Effects",
    position = 1,
    switchValue = switchValue
)
