/*
 * Singleton CellState case with no data, compared by identity.
 */
package com.calvario.thecrosswordpuzzle.game

object Black : CellState()
