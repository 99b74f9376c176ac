/*
 * Room's concrete database for the Crossword, Question and Cell tables at schema version 1.
 * createOpenHelper builds a delegate that creates, drops, opens and validates those tables, and
 * wraps it in a SQLite helper made by the configured factory. Room calls the delegate itself when
 * the file is created, migrated or opened. The same three table names are also registered with the
 * invalidation tracker and cleared by clearAllTables. A new table therefore has to appear in each
 * of these places and in the validation. crosswordDao hands out one lazily built DAO per database.
 */
package com.calvario.thecrosswordpuzzle.database.crossword;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrosswordDatabase_Impl extends CrosswordDatabase {
  // Holds the single DAO for this database. It is volatile so that a value written inside the lock
  // in crosswordDao is visible to threads that read it without locking.
  private volatile CrosswordDao _crosswordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper compares this with the version stored
    // in the file to decide whether to create, migrate or simply open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and each key is a single integer. Backticks let names such as
        // row and column be used as column names. These statements must match onValidateSchema
        // column for column, or a fresh database fails its own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Crossword` (`crosswordId` INTEGER NOT NULL, `crosswordNumber` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `progress` INTEGER NOT NULL, `nextCrosswordId` INTEGER NOT NULL, `crosswordColumnCount` INTEGER NOT NULL, `crosswordRowCount` INTEGER NOT NULL, `questionCount` INTEGER NOT NULL, PRIMARY KEY(`crosswordId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`questionId` INTEGER NOT NULL, `questionNumber` INTEGER NOT NULL, `crosswordId` INTEGER NOT NULL, `isVertical` INTEGER NOT NULL, `row` INTEGER NOT NULL, `column` INTEGER NOT NULL, `question` TEXT NOT NULL, PRIMARY KEY(`questionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cell` (`cellId` INTEGER NOT NULL, `crosswordId` INTEGER NOT NULL, `content` TEXT NOT NULL, `progress` TEXT NOT NULL, `column` INTEGER NOT NULL, `row` INTEGER NOT NULL, `isBlack` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `verticable` INTEGER NOT NULL, `horizable` INTEGER NOT NULL, `verticalQuestionNumber` INTEGER NOT NULL, `horizontalQuestionNumber` INTEGER NOT NULL, PRIMARY KEY(`cellId`))");
        // room_master_table stores the identity hash written on the next line. It is the same
        // string passed as the first hash to RoomOpenHelper, so later opens can tell whether the
        // file's schema matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '782f1309fbf922c4292c1a05f7138300')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room recreates the schema without a migration, so all rows in the three tables
        // are lost. Registered callbacks are then told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Crossword`");
        _db.execSQL("DROP TABLE IF EXISTS `Question`");
        _db.execSQL("DROP TABLE IF EXISTS `Cell`");
        // The null guard means an absent callback list simply skips the notifications.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called on a brand-new file after the tables exist, so each callback can seed or react to
        // the empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored before the invalidation tracker is initialised. Callbacks run last,
        // so they see a database whose change tracking is already live.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before a migration, removes the triggers Room uses to keep full-text-search tables in
        // sync, so migration SQL does not collide with them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatch ends the check. In each Column, true means NOT NULL and
        // the number is the column's primary-key position, so crosswordId is 1 and every other
        // column is 0.
        final HashMap<String, TableInfo.Column> _columnsCrossword = new HashMap<String, TableInfo.Column>(8);
        _columnsCrossword.put("crosswordId", new TableInfo.Column("crosswordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossword.put("crosswordNumber", new TableInfo.Column("crosswordNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossword.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossword.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossword.put("nextCrosswordId", new TableInfo.Column("nextCrosswordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossword.put("crosswordColumnCount", new TableInfo.Column("crosswordColumnCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossword.put("crosswordRowCount", new TableInfo.Column("crosswordRowCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossword.put("questionCount", new TableInfo.Column("questionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, matching the CREATE statement. Adding one only
        // in SQL would make the equals check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossword = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossword = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossword = new TableInfo("Crossword", _columnsCrossword, _foreignKeysCrossword, _indicesCrossword);
        final TableInfo _existingCrossword = TableInfo.read(_db, "Crossword");
        // A false result makes Room refuse to open the database. This text names the entity and
        // shows both the expected and found schemas.
        if (! _infoCrossword.equals(_existingCrossword)) {
          return new RoomOpenHelper.ValidationResult(false, "Crossword(com.calvario.thecrosswordpuzzle.database.crossword.entities.Crossword).\n"
                  + " Expected:\n" + _infoCrossword + "\n"
                  + " Found:\n" + _existingCrossword);
        }
        // Question is checked only after Crossword has passed, so the message always reports the
        // first table that differs.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(7);
        _columnsQuestion.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("questionNumber", new TableInfo.Column("questionNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("crosswordId", new TableInfo.Column("crosswordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("isVertical", new TableInfo.Column("isVertical", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("row", new TableInfo.Column("row", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("column", new TableInfo.Column("column", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "Question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "Question(com.calvario.thecrosswordpuzzle.database.crossword.entities.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // The initial capacity of 12 equals Cell's column count. content and progress are TEXT,
        // while flags such as isBlack and isCompleted are stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCell = new HashMap<String, TableInfo.Column>(12);
        _columnsCell.put("cellId", new TableInfo.Column("cellId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCell.put("crosswordId", new TableInfo.Column("crosswordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCell.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCell.put("progress", new TableInfo.Column("progress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCell.put("column", new TableInfo.Column("column", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCell.put("row", new TableInfo.Column("row", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCell.put("isBlack", new TableInfo.Column("isBlack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCell.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCell.put("verticable", new TableInfo.Column("verticable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCell.put("horizable", new TableInfo.Column("horizable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCell.put("verticalQuestionNumber", new TableInfo.Column("verticalQuestionNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCell.put("horizontalQuestionNumber", new TableInfo.Column("horizontalQuestionNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCell = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCell = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCell = new TableInfo("Cell", _columnsCell, _foreignKeysCell, _indicesCell);
        final TableInfo _existingCell = TableInfo.read(_db, "Cell");
        if (! _infoCell.equals(_existingCell)) {
          return new RoomOpenHelper.ValidationResult(false, "Cell(com.calvario.thecrosswordpuzzle.database.crossword.entities.Cell).\n"
                  + " Expected:\n" + _infoCell + "\n"
                  + " Found:\n" + _existingCell);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "782f1309fbf922c4292c1a05f7138300", "6b1b7753d980f6e08960a368c476b0c5");
    // The file name and context come from the configuration given to Room, and the callback above
    // receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables and no views depend on these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified of writes to exactly these three tables. A table left out here would
    // change without any notification.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Crossword","Question","Cell");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. Success is marked only after the last one, so a
      // failure in any of them rolls back the rest.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Crossword`");
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `Cell`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally closes it even when a delete throws. The FULL checkpoint
      // then copies write-ahead-log pages into the main file before VACUUM compacts it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while an enclosing
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps the DAO class to the converter classes its implementation reports, so Room can check that
  // each one was supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CrosswordDao.class, CrosswordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CrosswordDao crosswordDao() {
    // Double-checked locking: the common path returns without taking the lock. The second null
    // test inside the lock stops two threads from each building a DAO.
    if (_crosswordDao != null) {
      return _crosswordDao;
    } else {
      synchronized(this) {
        if(_crosswordDao == null) {
          _crosswordDao = new CrosswordDao_Impl(this);
        }
        return _crosswordDao;
      }
    }
  }
}
