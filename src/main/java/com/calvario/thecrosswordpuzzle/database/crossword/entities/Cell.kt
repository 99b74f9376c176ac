/*
 * One crossword grid square at column and row; only progress and isCompleted are var, so player
 * state changes in place.
 */
package com.calvario.thecrosswordpuzzle.database.crossword.entities

data class Cell(
    val cellId:Int,
    val crosswordId:Int,
    val content:String,
    var progress:String,
    val column:Int,
    val row:Int,
    val isBlack:Boolean,
    var isCompleted:Boolean,
    val verticable:Boolean,
    val horizable:Boolean,
    val verticalQuestionNumber:Int,
    val horizontalQuestionNumber:Int,
)
