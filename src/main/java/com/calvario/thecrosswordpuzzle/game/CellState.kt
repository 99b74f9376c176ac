/*
 * Sealed root of cell states, so subclasses must sit in this package and module, and `when` checks
 * over them can be exhaustive.
 */
package com.calvario.thecrosswordpuzzle.game

sealed class CellState
