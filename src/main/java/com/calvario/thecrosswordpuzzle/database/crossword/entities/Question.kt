/*
 * One clue tied to a crossword by crosswordId, with isVertical giving its direction.
 */
package com.calvario.thecrosswordpuzzle.database.crossword.entities

data class Question(
    val questionId: Int,
    val questionNumber: Int,
    val crosswordId: Int,
    val isVertical: Boolean,
    val row: Int,
    val column: Int,
    val question: String
)
