/*
 * Cell state carrying typed text; data class equality compares the text.
 */
package com.calvario.thecrosswordpuzzle.game

data class UserInput(val userInput: String) : CellState()
