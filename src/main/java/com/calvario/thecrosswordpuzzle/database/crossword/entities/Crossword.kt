/*
 * Describes one puzzle's grid size, difficulty and progress, with nextCrosswordId pointing to
 * another puzzle.
 */
package com.calvario.thecrosswordpuzzle.database.crossword.entities

data class Crossword(
    val crosswordId: Int,
    val crosswordNumber: Int,
    val difficulty: String,
    var progress: Int,
    val nextCrosswordId: Int,
    val crosswordColumnCount:Int,
    val crosswordRowCount:Int,
    val questionCount:Int
){
    /**
     * Declared in the body, these two are left out of equals, hashCode, copy and toString.
     */
    var difficultyColorId: Int =0
    var completeIconId: Int =0
    companion object {
        /**
         * Sentinel puzzle whose Int fields are all -1.
         */
        val Empty: Crossword = Crossword(-1, -1, "",-1, -1, -1, -1, -1)
    }
}
