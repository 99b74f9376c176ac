/*
 * Cell state carrying content text; data class equality compares the text.
 */
package com.calvario.thecrosswordpuzzle.game

data class Solve(val content: String) : CellState()
