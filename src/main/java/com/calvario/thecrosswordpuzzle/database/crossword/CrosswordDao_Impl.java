/*
 * Reads and writes crossword data through a Room database. Two update adapters write Cell and
 * Crossword rows back, matched by their id. The read queries run in one of three ways:
 * synchronously, as RxJava Singles, or as a Flowable that emits again whenever the Crossword table
 * changes. getLevelData builds a CrosswordData from one Crossword row plus its Question and Cell
 * rows, which two private helpers load and group by crosswordId. Each read acquires a
 * RoomSQLiteQuery: the synchronous read releases it right after use, and the Rx reads release it
 * when their Callable is finalized.
 */
package com.calvario.thecrosswordpuzzle.database.crossword;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvario.thecrosswordpuzzle.database.crossword.entities.Cell;
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword;
import com.calvario.thecrosswordpuzzle.database.crossword.entities.Question;
import com.calvario.thecrosswordpuzzle.game.CrosswordData;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CrosswordDao_Impl implements CrosswordDao {
  /**
   * Database that every query, transaction and adapter in this class runs against; it is passed in
   * by the caller and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the UPDATE statement for a Cell. Both updateCells paths use it, one row per
   * entity.
   */
  private final EntityDeletionOrUpdateAdapter<Cell> __updateAdapterOfCell;

  /**
   * Builds and binds the UPDATE statement for a Crossword, matching the row by crosswordId.
   */
  private final EntityDeletionOrUpdateAdapter<Crossword> __updateAdapterOfCrossword;

  /**
   * Both adapters are created once here and bound to the same database, so they share its
   * connection and transactions.
   */
  public CrosswordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each bind call fills twelve SET parameters and then a thirteenth WHERE parameter with the
    // same cellId, so a Cell can rewrite every column of its own row.
    this.__updateAdapterOfCell = new EntityDeletionOrUpdateAdapter<Cell>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict aborts the statement with an exception. Inside
        // updateCells, that skips setTransactionSuccessful, so the whole batch is rolled back.
        return "UPDATE OR ABORT `Cell` SET `cellId` = ?,`crosswordId` = ?,`content` = ?,`progress` = ?,`column` = ?,`row` = ?,`isBlack` = ?,`isCompleted` = ?,`verticable` = ?,`horizable` = ?,`verticalQuestionNumber` = ?,`horizontalQuestionNumber` = ? WHERE `cellId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cell value) {
        // Parameter positions follow the column order in the query above; reordering either one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getCellId());
        stmt.bindLong(2, value.getCrosswordId());
        // A null content or progress string is bound as SQL NULL, since bindString cannot take
        // null.
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgress());
        }
        stmt.bindLong(5, value.getColumn());
        stmt.bindLong(6, value.getRow());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // read helper below turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.isBlack() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCompleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getVerticable() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHorizable() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        stmt.bindLong(11, value.getVerticalQuestionNumber());
        stmt.bindLong(12, value.getHorizontalQuestionNumber());
        // The WHERE key reuses getCellId(), so an entity whose id matches no row updates nothing
        // and adds 0 to the count.
        stmt.bindLong(13, value.getCellId());
      }
    };
    // Same pattern as the Cell adapter: eight SET parameters, then crosswordId again as the ninth,
    // WHERE parameter.
    this.__updateAdapterOfCrossword = new EntityDeletionOrUpdateAdapter<Crossword>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Crossword` SET `crosswordId` = ?,`crosswordNumber` = ?,`difficulty` = ?,`progress` = ?,`nextCrosswordId` = ?,`crosswordColumnCount` = ?,`crosswordRowCount` = ?,`questionCount` = ? WHERE `crosswordId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Crossword value) {
        // Positions 1 to 8 must stay in the order of the columns in the query above.
        stmt.bindLong(1, value.getCrosswordId());
        stmt.bindLong(2, value.getCrosswordNumber());
        // Only difficulty can be null here; the other fields are bound as longs.
        if (value.getDifficulty() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDifficulty());
        }
        stmt.bindLong(4, value.getProgress());
        stmt.bindLong(5, value.getNextCrosswordId());
        stmt.bindLong(6, value.getCrosswordColumnCount());
        stmt.bindLong(7, value.getCrosswordRowCount());
        stmt.bindLong(8, value.getQuestionCount());
        // Binds the key for the WHERE clause; a crosswordId with no matching row makes handle
        // return 0.
        stmt.bindLong(9, value.getCrosswordId());
      }
    };
  }

  /**
   * Nothing runs until the Single is subscribed. It then emits the number of rows changed in
   * total, summed over every Cell in the list.
   */
  @Override
  public Single<Integer> updateCells(final List<Cell> cells) {
    // fromCallable runs call() on whichever scheduler the subscriber chooses, so the caller must
    // not subscribe on a thread that forbids database access.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        // A single transaction covers the whole list, so either every update lands or, on an
        // exception, none of them do.
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the statement once per Cell and returns the summed
          // affected-row count; for example, three cells of which two exist give 2.
          _total +=__updateAdapterOfCell.handleMultiple(cells);
          // Must come after every update and before endTransaction, or the transaction is rolled
          // back when it ends.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // Always ends the transaction, even when an update throws. Without the success mark,
          // ending it rolls back the changes.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits 1 if the Crossword's row was found and updated, or 0 if no row has its crosswordId.
   */
  @Override
  public Single<Integer> updateCrossword(final Crossword crossword) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Runs the single UPDATE inside a transaction, so a failure leaves the row unchanged.
          _total +=__updateAdapterOfCrossword.handle(crossword);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs synchronously on the calling thread and returns a plain count, unlike the Rx methods.
   */
  @Override
  public int getSolvedCount(final String difficulty) {
    // Counts only rows whose progress column holds exactly 2 and whose difficulty equals the
    // argument.
    final String _sql = "SELECT COUNT(*) FROM Crossword WHERE difficulty = ? AND progress = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null difficulty is bound as SQL NULL, and `difficulty = NULL` matches no row in SQL, so
    // the count comes out as 0.
    if (difficulty == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, difficulty);
    }
    // Throws if called from inside a suspending transaction, where blocking on this query could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the statement released in the finally block, so they are not leaked
    // even if reading fails.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the else branch that returns 0 only guards against an
      // empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to Room's shared pool; it must not be used after this.
      _statement.release();
    }
  }

  /**
   * Emits the full list, ordered by crosswordId, on subscription and again each time Room
   * invalidates the Crossword table. An empty table gives an empty list, not an error.
   */
  @Override
  public Flowable<List<Crossword>> getAllCrosswords() {
    // The statement is acquired once here and reused for every re-query; it is released only when
    // the Callable is finalized.
    final String _sql = "SELECT * FROM Crossword ORDER BY crosswordId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which tables to watch; a write that touches only Cell or
    // Question will not cause a re-emit.
    return RxRoom.createFlowable(__db, false, new String[]{"Crossword"}, new Callable<List<Crossword>>() {
      @Override
      public List<Crossword> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCrosswordId = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordId");
          final int _cursorIndexOfCrosswordNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordNumber");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfNextCrosswordId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextCrosswordId");
          final int _cursorIndexOfCrosswordColumnCount = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordColumnCount");
          final int _cursorIndexOfCrosswordRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordRowCount");
          final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCount");
          // getCount is used only as the initial capacity; rows are added one by one as the cursor
          // advances.
          final List<Crossword> _result = new ArrayList<Crossword>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Crossword _item;
            final int _tmpCrosswordId;
            _tmpCrosswordId = _cursor.getInt(_cursorIndexOfCrosswordId);
            final int _tmpCrosswordNumber;
            _tmpCrosswordNumber = _cursor.getInt(_cursorIndexOfCrosswordNumber);
            final String _tmpDifficulty;
            // Difficulty is the only nullable column read here; the integer columns use getInt,
            // which gives 0 for a SQL NULL.
            if (_cursor.isNull(_cursorIndexOfDifficulty)) {
              _tmpDifficulty = null;
            } else {
              _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpNextCrosswordId;
            _tmpNextCrosswordId = _cursor.getInt(_cursorIndexOfNextCrosswordId);
            final int _tmpCrosswordColumnCount;
            _tmpCrosswordColumnCount = _cursor.getInt(_cursorIndexOfCrosswordColumnCount);
            final int _tmpCrosswordRowCount;
            _tmpCrosswordRowCount = _cursor.getInt(_cursorIndexOfCrosswordRowCount);
            final int _tmpQuestionCount;
            _tmpQuestionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
            _item = new Crossword(_tmpCrosswordId,_tmpCrosswordNumber,_tmpDifficulty,_tmpProgress,_tmpNextCrosswordId,_tmpCrosswordColumnCount,_tmpCrosswordRowCount,_tmpQuestionCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here, rather than after each query, keeps the statement usable for as long as
      // the Flowable's Callable is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the crossword with the given id, together with its questions and cells, and emits them
   * as one CrosswordData. If no row has that id, the Single fails with EmptyResultSetException.
   */
  @Override
  public Single<CrosswordData> getLevelData(final int crosswordId) {
    final String _sql = "SELECT * FROM Crossword WHERE crosswordId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crosswordId);
    // The id is bound once, outside call(), so every subscription re-runs the same bound query.
    return RxRoom.createSingle(new Callable<CrosswordData>() {
      @Override
      public CrosswordData call() throws Exception {
        // The parent row and both child queries run inside one transaction, so they see the same
        // database state.
        __db.beginTransaction();
        try {
          final CrosswordData _result;
          // The cursor is read twice: once to gather keys and once to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCrosswordId = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordId");
            final int _cursorIndexOfCrosswordNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordNumber");
            final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfNextCrosswordId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextCrosswordId");
            final int _cursorIndexOfCrosswordColumnCount = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordColumnCount");
            final int _cursorIndexOfCrosswordRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordRowCount");
            final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCount");
            // The two maps hold one list per crosswordId seen. The fetch helpers fill these same
            // list objects, so the results show up here without being copied back.
            final LongSparseArray<ArrayList<Question>> _collectionQuestionList = new LongSparseArray<ArrayList<Question>>();
            final LongSparseArray<ArrayList<Cell>> _collectionCellList = new LongSparseArray<ArrayList<Cell>>();
            // First pass: for each row, put an empty question list and an empty cell list under
            // its crosswordId. A repeated id reuses the existing lists.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfCrosswordId);
              ArrayList<Question> _tmpQuestionListCollection = _collectionQuestionList.get(_tmpKey);
              if (_tmpQuestionListCollection == null) {
                _tmpQuestionListCollection = new ArrayList<Question>();
                _collectionQuestionList.put(_tmpKey, _tmpQuestionListCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCrosswordId);
              ArrayList<Cell> _tmpCellListCollection = _collectionCellList.get(_tmpKey_1);
              if (_tmpCellListCollection == null) {
                _tmpCellListCollection = new ArrayList<Cell>();
                _collectionCellList.put(_tmpKey_1, _tmpCellListCollection);
              }
            }
            // Moves the cursor back to before the first row, because the first pass left it at the
            // end and the second pass needs to start again from the top.
            _cursor.moveToPosition(-1);
            // Must run after the key pass and before the result is built, since the result takes
            // the lists these calls fill.
            __fetchRelationshipQuestionAscomCrosswordThecrosswordpuzzleDatabaseCrosswordEntitiesQuestion(_collectionQuestionList);
            __fetchRelationshipCellAscomCrosswordThecrosswordpuzzleDatabaseCrosswordEntitiesCell(_collectionCellList);
            // Only the first row becomes the result; with no row, _result stays null and the error
            // below is thrown.
            if (_cursor.moveToFirst()) {
              final Crossword _tmpLevel;
              // The Crossword is set to null only when every one of its columns is NULL. Otherwise
              // it is built from the row, and any NULL integer reads as 0.
              if (!(_cursor.isNull(_cursorIndexOfCrosswordId) && _cursor.isNull(_cursorIndexOfCrosswordNumber) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfNextCrosswordId) && _cursor.isNull(_cursorIndexOfCrosswordColumnCount) && _cursor.isNull(_cursorIndexOfCrosswordRowCount) && _cursor.isNull(_cursorIndexOfQuestionCount))) {
                final int _tmpCrosswordId;
                _tmpCrosswordId = _cursor.getInt(_cursorIndexOfCrosswordId);
                final int _tmpCrosswordNumber;
                _tmpCrosswordNumber = _cursor.getInt(_cursorIndexOfCrosswordNumber);
                final String _tmpDifficulty;
                if (_cursor.isNull(_cursorIndexOfDifficulty)) {
                  _tmpDifficulty = null;
                } else {
                  _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
                }
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final int _tmpNextCrosswordId;
                _tmpNextCrosswordId = _cursor.getInt(_cursorIndexOfNextCrosswordId);
                final int _tmpCrosswordColumnCount;
                _tmpCrosswordColumnCount = _cursor.getInt(_cursorIndexOfCrosswordColumnCount);
                final int _tmpCrosswordRowCount;
                _tmpCrosswordRowCount = _cursor.getInt(_cursorIndexOfCrosswordRowCount);
                final int _tmpQuestionCount;
                _tmpQuestionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
                _tmpLevel = new Crossword(_tmpCrosswordId,_tmpCrosswordNumber,_tmpDifficulty,_tmpProgress,_tmpNextCrosswordId,_tmpCrosswordColumnCount,_tmpCrosswordRowCount,_tmpQuestionCount);
              }  else {
                _tmpLevel = null;
              }
              // Looks the lists up again by this row's crosswordId. A fresh empty list is the
              // fallback, so CrosswordData never gets a null list.
              final ArrayList<Question> _tmpQuestionListCollection_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfCrosswordId);
              // Normally non-null, because the first pass put a list under every key the cursor
              // holds.
              final ArrayList<Question> _tmpQuestionListCollection_2 = _collectionQuestionList.get(_tmpKey_2);
              if (_tmpQuestionListCollection_2 != null) {
                _tmpQuestionListCollection_1 = _tmpQuestionListCollection_2;
              } else {
                _tmpQuestionListCollection_1 = new ArrayList<Question>();
              }
              final ArrayList<Cell> _tmpCellListCollection_1;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfCrosswordId);
              final ArrayList<Cell> _tmpCellListCollection_2 = _collectionCellList.get(_tmpKey_3);
              if (_tmpCellListCollection_2 != null) {
                _tmpCellListCollection_1 = _tmpCellListCollection_2;
              } else {
                _tmpCellListCollection_1 = new ArrayList<Cell>();
              }
              // A crossword with no Question or Cell rows still gives a CrosswordData, with empty
              // lists.
              _result = new CrosswordData(_tmpLevel,_tmpQuestionListCollection_1,_tmpCellListCollection_1);
            } else {
              _result = null;
            }
            // Throwing here, before setTransactionSuccessful, makes the Single fail instead of
            // emitting null, which RxJava does not allow.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Reached only when the result is present; nothing is written here, so marking success
            // just ends the read transaction normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs after the cursor is closed by the inner finally, so the cursor is never read
          // outside the transaction.
          __db.endTransaction();
        }
      }

      // The statement stays acquired for the Callable's lifetime, so a later re-subscription can
      // run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the Crossword with the given id, or fails with EmptyResultSetException when there is
   * none. It loads no questions or cells and uses no transaction.
   */
  @Override
  public Single<Crossword> getCrosswordById(final int crosswordId) {
    final String _sql = "SELECT * FROM Crossword WHERE crosswordId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crosswordId);
    return RxRoom.createSingle(new Callable<Crossword>() {
      @Override
      public Crossword call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCrosswordId = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordId");
          final int _cursorIndexOfCrosswordNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordNumber");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfNextCrosswordId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextCrosswordId");
          final int _cursorIndexOfCrosswordColumnCount = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordColumnCount");
          final int _cursorIndexOfCrosswordRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordRowCount");
          final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCount");
          final Crossword _result;
          // Only the first row is mapped; any further rows with the same id would be ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpCrosswordId;
            _tmpCrosswordId = _cursor.getInt(_cursorIndexOfCrosswordId);
            final int _tmpCrosswordNumber;
            _tmpCrosswordNumber = _cursor.getInt(_cursorIndexOfCrosswordNumber);
            final String _tmpDifficulty;
            if (_cursor.isNull(_cursorIndexOfDifficulty)) {
              _tmpDifficulty = null;
            } else {
              _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpNextCrosswordId;
            _tmpNextCrosswordId = _cursor.getInt(_cursorIndexOfNextCrosswordId);
            final int _tmpCrosswordColumnCount;
            _tmpCrosswordColumnCount = _cursor.getInt(_cursorIndexOfCrosswordColumnCount);
            final int _tmpCrosswordRowCount;
            _tmpCrosswordRowCount = _cursor.getInt(_cursorIndexOfCrosswordRowCount);
            final int _tmpQuestionCount;
            _tmpQuestionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
            _result = new Crossword(_tmpCrosswordId,_tmpCrosswordNumber,_tmpDifficulty,_tmpProgress,_tmpNextCrosswordId,_tmpCrosswordColumnCount,_tmpCrosswordRowCount,_tmpQuestionCount);
          } else {
            _result = null;
          }
          // An empty cursor is turned into an error here, because a Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds a Crossword of the given difficulty whose progress is 0 and whose crosswordId is greater
   * than the argument, emitting the single row LIMIT 1 yields.
   */
  @Override
  public Single<Crossword> getFirstLockCrossword(final String crosswordDifficulty,
      final int crosswordId) {
    // The string keeps its line breaks and indentation; SQLite treats them as whitespace, and the
    // same text is shown in the empty-result error message.
    final String _sql = "\n"
            + "      SELECT * \n"
            + "      FROM Crossword \n"
            + "      WHERE progress = 0\n"
            + "      AND difficulty = ?\n"
            + "      AND crosswordId > ? \n"
            + "      LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getSolvedCount, a null difficulty binds NULL, which matches no row, so the Single then
    // fails with EmptyResultSetException.
    if (crosswordDifficulty == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, crosswordDifficulty);
    }
    // The second placeholder is the lower bound on crosswordId; the comparison is strict, so the
    // crossword with that id itself is never returned.
    _argIndex = 2;
    _statement.bindLong(_argIndex, crosswordId);
    return RxRoom.createSingle(new Callable<Crossword>() {
      @Override
      public Crossword call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCrosswordId = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordId");
          final int _cursorIndexOfCrosswordNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordNumber");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfNextCrosswordId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextCrosswordId");
          final int _cursorIndexOfCrosswordColumnCount = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordColumnCount");
          final int _cursorIndexOfCrosswordRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordRowCount");
          final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCount");
          final Crossword _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCrosswordId;
            _tmpCrosswordId = _cursor.getInt(_cursorIndexOfCrosswordId);
            final int _tmpCrosswordNumber;
            _tmpCrosswordNumber = _cursor.getInt(_cursorIndexOfCrosswordNumber);
            final String _tmpDifficulty;
            if (_cursor.isNull(_cursorIndexOfDifficulty)) {
              _tmpDifficulty = null;
            } else {
              _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpNextCrosswordId;
            _tmpNextCrosswordId = _cursor.getInt(_cursorIndexOfNextCrosswordId);
            final int _tmpCrosswordColumnCount;
            _tmpCrosswordColumnCount = _cursor.getInt(_cursorIndexOfCrosswordColumnCount);
            final int _tmpCrosswordRowCount;
            _tmpCrosswordRowCount = _cursor.getInt(_cursorIndexOfCrosswordRowCount);
            final int _tmpQuestionCount;
            _tmpQuestionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
            _result = new Crossword(_tmpCrosswordId,_tmpCrosswordNumber,_tmpDifficulty,_tmpProgress,_tmpNextCrosswordId,_tmpCrosswordColumnCount,_tmpCrosswordRowCount,_tmpQuestionCount);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the Callable is finalized, so the bound parameters stay valid for every
      // subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads the Question rows for every crosswordId key in _map and appends each one to the list
   * stored under its key. It returns nothing; its only output is the filled lists.
   */
  private void __fetchRelationshipQuestionAscomCrosswordThecrosswordpuzzleDatabaseCrosswordEntitiesQuestion(
      final LongSparseArray<ArrayList<Question>> _map) {
    // No keys means nothing to load, and would otherwise build an invalid empty IN ().
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so too many keys are split into chunks of at
    // most MAX_BIND_PARAMETER_CNT, each loaded by a recursive call. With a limit of 999, for
    // example, 2000 keys go out as chunks of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Question>> _tmpInnerMap = new LongSparseArray<ArrayList<Question>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows the recursive call adds reach the
        // caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent off and replaced with a new map, so no key is queried twice.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipQuestionAscomCrosswordThecrosswordpuzzleDatabaseCrosswordEntitiesQuestion(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Question>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk; if the key count is an exact multiple of the limit,
      // this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipQuestionAscomCrosswordThecrosswordpuzzleDatabaseCrosswordEntitiesQuestion(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN clause with one `?` per key, for example three keys give `IN (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `questionId`,`questionNumber`,`crosswordId`,`isVertical`,`row`,`column`,`question` FROM `Question` WHERE `crosswordId` IN (");
    final int _inputSize = _map.size();
    // The number of placeholders must equal the number of bind calls below, or binding fails or
    // leaves parameters unbound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Parameters are numbered from 1, in the map's key order.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This statement is not released here, unlike the one in getSolvedCount.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing, the method returns without adding anything, instead of
      // throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "crosswordId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "questionNumber");
      final int _cursorIndexOfCrosswordId = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordId");
      final int _cursorIndexOfIsVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "isVertical");
      final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
      final int _cursorIndexOfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      // Each row goes to the list under its crosswordId. Rows whose key has no list are skipped,
      // and a crosswordId with no questions keeps its empty list.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Question> _tmpRelation = _map.get(_tmpKey);
        // Should always hold, since the query only selects ids taken from _map.
        if (_tmpRelation != null) {
          final Question _item_1;
          final int _tmpQuestionId;
          _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
          final int _tmpQuestionNumber;
          _tmpQuestionNumber = _cursor.getInt(_cursorIndexOfQuestionNumber);
          final int _tmpCrosswordId;
          _tmpCrosswordId = _cursor.getInt(_cursorIndexOfCrosswordId);
          final boolean _tmpIsVertical;
          // isVertical is stored as an integer; any non-zero value reads as true.
          _tmpIsVertical = _cursor.getInt(_cursorIndexOfIsVertical) != 0;
          final int _tmpRow;
          _tmpRow = _cursor.getInt(_cursorIndexOfRow);
          final int _tmpColumn;
          _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
          final String _tmpQuestion;
          if (_cursor.isNull(_cursorIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
          }
          _item_1 = new Question(_tmpQuestionId,_tmpQuestionNumber,_tmpCrosswordId,_tmpIsVertical,_tmpRow,_tmpColumn,_tmpQuestion);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunk-and-fill logic as the Question helper, but for Cell rows. It appends each cell to
   * the list in _map under its crosswordId.
   */
  private void __fetchRelationshipCellAscomCrosswordThecrosswordpuzzleDatabaseCrosswordEntitiesCell(
      final LongSparseArray<ArrayList<Cell>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keys beyond the bind-parameter limit are split into chunks and loaded recursively, the
    // chunks sharing the caller's list objects.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Cell>> _tmpInnerMap = new LongSparseArray<ArrayList<Cell>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCellAscomCrosswordThecrosswordpuzzleDatabaseCrosswordEntitiesCell(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Cell>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCellAscomCrosswordThecrosswordpuzzleDatabaseCrosswordEntitiesCell(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all twelve Cell columns, matching the twelve constructor arguments built below.
    _stringBuilder.append("SELECT `cellId`,`crosswordId`,`content`,`progress`,`column`,`row`,`isBlack`,`isCompleted`,`verticable`,`horizable`,`verticalQuestionNumber`,`horizontalQuestionNumber` FROM `Cell` WHERE `crosswordId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // As in the Question helper, a missing key column makes the method return with the lists
      // left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "crosswordId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "cellId");
      final int _cursorIndexOfCrosswordId = CursorUtil.getColumnIndexOrThrow(_cursor, "crosswordId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
      final int _cursorIndexOfRow = CursorUtil.getColumnIndexOrThrow(_cursor, "row");
      final int _cursorIndexOfIsBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlack");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final int _cursorIndexOfVerticable = CursorUtil.getColumnIndexOrThrow(_cursor, "verticable");
      final int _cursorIndexOfHorizable = CursorUtil.getColumnIndexOrThrow(_cursor, "horizable");
      final int _cursorIndexOfVerticalQuestionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalQuestionNumber");
      final int _cursorIndexOfHorizontalQuestionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalQuestionNumber");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The lookup uses the key read from this row; a crosswordId that is not in _map gets no
        // list, and its row is skipped.
        final ArrayList<Cell> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Cell _item_1;
          final int _tmpCellId;
          _tmpCellId = _cursor.getInt(_cursorIndexOfCellId);
          final int _tmpCrosswordId;
          _tmpCrosswordId = _cursor.getInt(_cursorIndexOfCrosswordId);
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpProgress;
          if (_cursor.isNull(_cursorIndexOfProgress)) {
            _tmpProgress = null;
          } else {
            _tmpProgress = _cursor.getString(_cursorIndexOfProgress);
          }
          final int _tmpColumn;
          _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
          final int _tmpRow;
          _tmpRow = _cursor.getInt(_cursorIndexOfRow);
          final boolean _tmpIsBlack;
          // The four flags are read back from their 1/0 storage, with any non-zero value meaning
          // true, the reverse of the Cell adapter's bind.
          _tmpIsBlack = _cursor.getInt(_cursorIndexOfIsBlack) != 0;
          final boolean _tmpIsCompleted;
          _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
          final boolean _tmpVerticable;
          _tmpVerticable = _cursor.getInt(_cursorIndexOfVerticable) != 0;
          final boolean _tmpHorizable;
          _tmpHorizable = _cursor.getInt(_cursorIndexOfHorizable) != 0;
          final int _tmpVerticalQuestionNumber;
          _tmpVerticalQuestionNumber = _cursor.getInt(_cursorIndexOfVerticalQuestionNumber);
          final int _tmpHorizontalQuestionNumber;
          _tmpHorizontalQuestionNumber = _cursor.getInt(_cursorIndexOfHorizontalQuestionNumber);
          _item_1 = new Cell(_tmpCellId,_tmpCrosswordId,_tmpContent,_tmpProgress,_tmpColumn,_tmpRow,_tmpIsBlack,_tmpIsCompleted,_tmpVerticable,_tmpHorizable,_tmpVerticalQuestionNumber,_tmpHorizontalQuestionNumber);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
