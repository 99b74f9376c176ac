package com.calvario.thecrosswordpuzzle.ui.crossword

/**
 * Every state names its successor; Playing is the default.
 */
sealed class CrosswordState(val nextState: CrosswordState = Playing)
