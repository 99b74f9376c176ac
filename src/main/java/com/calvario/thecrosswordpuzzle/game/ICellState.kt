/*
 * Contract for anything exposing a read-write CellState property.
 */
package com.calvario.thecrosswordpuzzle.game

interface ICellState {
    var cellState: CellState
}
