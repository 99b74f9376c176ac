/*
 * Sealed base for clues; position holds the row or the column, depending on the subclass.
 */
package com.calvario.thecrosswordpuzzle.game

sealed class LevelQuestion(val questionNumber: Int, val position: Int, val content: String)
