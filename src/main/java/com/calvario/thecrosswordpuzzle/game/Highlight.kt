/*
 * Stateless CellState singleton, one case of the sealed hierarchy.
 */
package com.calvario.thecrosswordpuzzle.game

object Highlight : CellState()
