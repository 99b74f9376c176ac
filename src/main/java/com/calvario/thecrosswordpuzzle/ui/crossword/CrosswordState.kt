package com.calvario.thecrosswordpuzzle.ui.crossword

/**
 * Every state names its successor; Playing is the default, read when it is asked for, as Playing
 * itself does not exist yet while it is being made.
 */
sealed class CrosswordState(nextState: CrosswordState? = null) {
    private val next = nextState
    val nextState: CrosswordState get() = next ?: Playing
}
