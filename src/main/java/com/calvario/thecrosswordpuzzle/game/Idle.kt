/*
 * Stateless CellState singleton; CellStateObservable starts in this state.
 */
package com.calvario.thecrosswordpuzzle.game

object Idle : CellState()
