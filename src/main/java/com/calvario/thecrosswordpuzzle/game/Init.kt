/*
 * Cell state carrying a progress string; instances are equal when their strings match.
 */
package com.calvario.thecrosswordpuzzle.game

data class Init(val progress : String) : CellState()
