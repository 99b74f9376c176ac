/*
 * Declares the Room queries for crosswords. All crosswords come as a Flowable list ordered by id,
 * and single lookups come as one-shot Singles. Level data is read in one transaction, the solved
 * count is returned synchronously, and Singles write cells or a crossword back.
 */
package com.calvario.thecrosswordpuzzle.database.crossword

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Cell
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword
import com.calvario.thecrosswordpuzzle.game.CrosswordData

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface CrosswordDao {

    @Query("SELECT * FROM crossword ORDER BY crosswordId ASC")
    fun getAllCrosswords(): Flowable<List<Crossword>>

    @Query("SELECT * FROM crossword WHERE crosswordId = :crosswordId ORDER BY crosswordId ASC")
    fun getCrosswordById(crosswordId: Int): Single<Crossword>

    @Query("SELECT * FROM crossword WHERE difficulty = :crosswordDifficulty AND crosswordId = :crosswordId ORDER BY crosswordId ASC")
    fun getFirstLockCrossword(crosswordDifficulty: String, crosswordId: Int): Single<Crossword>

    @Transaction
    @Query("SELECT * FROM crossword WHERE crosswordId = :crosswordId")
    fun getLevelData(crosswordId: Int): Single<CrosswordData>

    /**
     * Progress 2 is the value the repository treats as solved. The count returns directly rather
     * than through Rx, so callers must run it off the main thread.
     */
    @Query("SELECT COUNT(*) FROM crossword WHERE difficulty = :difficulty AND progress = 2")
    fun getSolvedCount(difficulty: String): Int

    @Update
    fun updateCells(cells: List<Cell>): Single<Int>

    @Update
    fun updateCrossword(crossword: Crossword): Single<Int>

}
