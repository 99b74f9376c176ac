/*
 * Holds difficulty, level number and difficulty color; next state is InitializeKeyboard.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword

data class SetUIElementsData(
    val difficulty: String,
    val levelNumber: Int,
    val difficultyColor: Int
) : CrosswordState(nextState = InitializeKeyboard)
