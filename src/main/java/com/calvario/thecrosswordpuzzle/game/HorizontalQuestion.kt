/*
 * Horizontal clue whose row is passed up as LevelQuestion's position.
 */
package com.calvario.thecrosswordpuzzle.game

data class HorizontalQuestion(
    val number: Int,
    val row: Int,
    val question: String
) : LevelQuestion(number, row, question)
