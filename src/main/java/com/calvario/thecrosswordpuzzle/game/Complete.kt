/*
 * Stateless CellState singleton, matched by identity like the other object cases.
 */
package com.calvario.thecrosswordpuzzle.game

object Complete : CellState()
