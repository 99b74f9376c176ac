/*
 * Reads and writes rows of the products table on a Room database; each row holds a productId and a
 * coinsAmount. The constructor builds the two write adapters once. insertProduct runs at once on
 * the caller's thread, while the other writes are wrapped in Single.fromCallable and touch the
 * database only when subscribed. Reads run through RxRoom.createSingle and map each cursor row
 * with readProduct, and a lookup by id that finds no row fails with EmptyResultSetException.
 */
package com.calvario.thecrosswordpuzzle.database.iap;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class IapDao_Impl implements IapDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and rebinds it for each Product; OR ABORT makes a duplicate
   * productId fail the insert instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  /**
   * Matches rows on the entity's own productId, so the key is bound twice: once as the new value
   * and once in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  public IapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `products` (`productId`,`coinsAmount`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // A null id binds SQL NULL, which the NOT NULL productId column created in
        // IapDatabase_Impl refuses.
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductId());
        }
        stmt.bindLong(2, value.getCoinsAmount());
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `products` SET `productId` = ?,`coinsAmount` = ? WHERE `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductId());
        }
        stmt.bindLong(2, value.getCoinsAmount());
        // Parameter 3 is the WHERE key and carries the same value as parameter 1, so an update can
        // change coinsAmount but can never move a row to another id.
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
      }
    };
  }

  @Override
  public long insertProduct(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row. An OR ABORT conflict throws, and the finally
      // block then ends the transaction without committing it.
      long _result = __insertionAdapterOfProduct.insertAndReturnId(product);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertProducts(final List<Product> products) {
    // All rows go into one transaction, so a failure on any row rolls back the whole batch and the
    // Single fails.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfProduct.insertAndReturnIdsList(products);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertProductSingle(final Product product) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfProduct.insertAndReturnId(product);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateProduct(final Product product) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, or 0 when no row has this productId, so a
          // missing row is not an error.
          _total +=__updateAdapterOfProduct.handle(product);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateProducts(final List<Product> products) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple sums the changed rows over the whole list; for three products of which
          // one is absent, the Single emits 2.
          _total +=__updateAdapterOfProduct.handleMultiple(products);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Product>> getProducts() {
    final String _sql = "SELECT * FROM products";
    // Takes no bind arguments. The statement is released only in the callable's finalize, once
    // that object is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCoinsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "coinsAmount");
          // Sized to the row count; an empty table yields an empty list, not an error.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readProduct(_cursor, _cursorIndexOfProductId, _cursorIndexOfCoinsAmount));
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
   * This method and getProductByIdSingle both delegate to queryProductById and behave the same.
   */
  @Override
  public Single<Product> getProductById(final String productId) {
    return queryProductById(productId);
  }

  @Override
  public Single<Product> getProductByIdSingle(final String productId) {
    return queryProductById(productId);
  }

  private Single<Product> queryProductById(final String productId) {
    final String _sql = "SELECT * FROM products WHERE productId = ?";
    // Takes one bind argument. A null id is bound as SQL NULL, and because = never matches NULL,
    // that query finds nothing and fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    return RxRoom.createSingle(new Callable<Product>() {
      @Override
      public Product call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCoinsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "coinsAmount");
          final Product _result;
          // Only the first row is read; productId is the primary key, so at most one row can
          // match.
          if(_cursor.moveToFirst()) {
            _result = readProduct(_cursor, _cursorIndexOfProductId, _cursorIndexOfCoinsAmount);
          } else {
            _result = null;
          }
          // A missing product becomes an error on the Single, because an RxJava Single cannot emit
          // null.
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
   * Row mapper shared by both queries, using column indexes resolved once per cursor; a NULL
   * productId becomes null, and coinsAmount is read as an int.
   */
  private static Product readProduct(Cursor _cursor, int _cursorIndexOfProductId, int _cursorIndexOfCoinsAmount) {
    final String _tmpProductId;
    if (_cursor.isNull(_cursorIndexOfProductId)) {
      _tmpProductId = null;
    } else {
      _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
    }
    final int _tmpCoinsAmount;
    _tmpCoinsAmount = _cursor.getInt(_cursorIndexOfCoinsAmount);
    return new Product(_tmpProductId,_tmpCoinsAmount);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
