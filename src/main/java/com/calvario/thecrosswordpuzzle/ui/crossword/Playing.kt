package com.calvario.thecrosswordpuzzle.ui.crossword

/**
 * Playing is followed by Playing, the default.
 */
object Playing : CrosswordState()
