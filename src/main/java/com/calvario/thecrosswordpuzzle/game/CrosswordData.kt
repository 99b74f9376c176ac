/*
 * Bundles a crossword with its question and cell lists, plus separately filled vertical and
 * horizontal question lists.
 */
package com.calvario.thecrosswordpuzzle.game

import com.calvario.thecrosswordpuzzle.database.crossword.entities.Cell
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Question

data class CrosswordData(
    val crossword: Crossword,
    val questions: List<Question>,
    val cells: List<Cell>
) {
    /**
     * These lists are outside the constructor, so equals, hashCode and copy ignore them; a copy
     * starts with empty lists.
     */
    var verticalQuestions: MutableList<VerticalQuestion> = ArrayList()
    var horizontalQuestions: MutableList<HorizontalQuestion> = ArrayList()

    companion object {
        // One shared placeholder instance, so its mutable question lists are shared by every user.
        val EMPTY = CrosswordData(Crossword.Empty, emptyList(), emptyList())
    }
}
