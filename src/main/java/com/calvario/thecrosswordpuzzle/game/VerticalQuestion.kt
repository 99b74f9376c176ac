/*
 * Vertical clue whose column is passed up as LevelQuestion's position.
 */
package com.calvario.thecrosswordpuzzle.game

data class VerticalQuestion(
    val number: Int,
    val column: Int,
    val question: String
) : LevelQuestion(number, column, question)
