/*
 * Contract for a cell exposing its grid position and an optional state observable.
 */
package com.calvario.thecrosswordpuzzle.game

interface ICell {
    var cellStateObservable: CellStateObservable?
    var column: Int
    var row: Int
}
