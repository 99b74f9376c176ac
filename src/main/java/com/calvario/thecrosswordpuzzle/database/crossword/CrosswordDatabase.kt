/*
 * Defines the Room database with the Crossword, Question and Cell tables at schema version 1,
 * without schema export. NAME is the database file name, and crosswordDao() supplies the only DAO.
 */
package com.calvario.thecrosswordpuzzle.database.crossword

import androidx.room.Database
import androidx.room.RoomDatabase
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Cell
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Question

@Database(entities = [Crossword::class, Question::class, Cell::class], version = 1, exportSchema = false)
abstract class CrosswordDatabase : RoomDatabase() {

    companion object {
        const val NAME = "crossword.db"
    }

    abstract fun crosswordDao(): CrosswordDao

}
