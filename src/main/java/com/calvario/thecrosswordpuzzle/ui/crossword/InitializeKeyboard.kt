/*
 * State whose successor is InitializeCrossword, which then leads to Playing.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword

object InitializeKeyboard : CrosswordState(InitializeCrossword)
