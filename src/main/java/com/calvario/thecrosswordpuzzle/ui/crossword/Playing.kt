package com.calvario.thecrosswordpuzzle.ui.crossword

/**
 * Playing passes itself as the state that follows.
 */
object Playing : CrosswordState(Playing)
