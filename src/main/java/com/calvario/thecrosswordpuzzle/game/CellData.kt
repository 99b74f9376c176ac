/*
 * Mutable record of one grid cell: ids, position, content and progress text, black and completed
 * flags, direction flags, and question numbers per direction.
 */
package com.calvario.thecrosswordpuzzle.game

data class CellData(
    var cellId: Int,
    var crosswordId: Int,
    var content: String,
    var progress: String,
    var column: Int,
    var row: Int,
    var isBlack : Boolean,
    var isCompleted : Boolean,
    var verticable: Boolean,
    var horizable: Boolean,
    var vQuestionNumber : Int,
    var hQuestionNumber : Int
)
