/*
 * Crossword setup state; its successor is Playing.
 */
package com.calvario.thecrosswordpuzzle.ui.crossword

object InitializeCrossword : CrosswordState(Playing)
