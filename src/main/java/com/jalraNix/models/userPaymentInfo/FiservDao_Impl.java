/*
 * Keeps saved payment card rows, each holding a token, card suffix, display type and owning user
 * id, in a Room table keyed by token. The constructor builds insert, delete and update statement
 * adapters, and the suspending write methods run them inside write transactions on the shared
 * database handle. Two blocking queries read rows back, either every row or those of one user,
 * through the same cursor-to-object mapping. Insert and delete match rows by token alone, and the
 * update rewrites all four columns of the row whose token equals the entity's.
 */
package com.jalraNix.models.userPaymentInfo;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FiservDao_Impl extends FiservDao {
  // Single handle used by the adapters, the suspending writes and both blocking queries.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<FiservPaymentData> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<FiservPaymentData> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<FiservPaymentData> updateAdapter;

  public FiservDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE: saving a card whose token already exists overwrites that row's suffix,
    // display type and user id instead of failing.
    this.insertionAdapter = new EntityInsertionAdapter<FiservPaymentData>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `fiserv_card` (`token`,`suffix`,`type_display`,`user_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FiservPaymentData entity) {
        // Android's SQLite statements reject a null bindString, so token, suffix and display type
        // must be non-null; the int user id is widened to long.
        stmt.bindString(1, entity.getToken());
        stmt.bindString(2, entity.getSuffix());
        stmt.bindString(3, entity.getTypeDisplay());
        stmt.bindLong(4, entity.getUserId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FiservPaymentData>(__db) {
      @Override
      protected String createQuery() {
        // Deletion keys on the token only; the other fields of the passed entity are ignored.
        return "DELETE FROM `fiserv_card` WHERE `token` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FiservPaymentData entity) {
        stmt.bindString(1, entity.getToken());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FiservPaymentData>(__db) {
      @Override
      protected String createQuery() {
        // The fifth parameter repeats the token for the WHERE clause, so the row is found by the
        // entity's token and its other three columns are overwritten.
        return "UPDATE OR ABORT `fiserv_card` SET `token` = ?,`suffix` = ?,`type_display` = ?,`user_id` = ? WHERE `token` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FiservPaymentData entity) {
        stmt.bindString(1, entity.getToken());
        stmt.bindString(2, entity.getSuffix());
        stmt.bindString(3, entity.getTypeDisplay());
        stmt.bindLong(4, entity.getUserId());
        stmt.bindString(5, entity.getToken());
      }
    };
  }

  @Override
  public Object updateOrCreate(final FiservPaymentData entity, Continuation<? super Long> p1) {
    // The true flag runs the callable as a Room transaction off the caller's thread; the Object
    // return is either the Long result or a suspension marker resumed through p1.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Row id of the inserted or replacing row, boxed as Long for the continuation.
          Long _result = insertionAdapter.insertAndReturnId(entity);
          // Only reached when insertion succeeded; otherwise endTransaction in the finally block
          // rolls back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object bulkCreate(final List<? extends FiservPaymentData> entities,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All cards go in under one transaction, so one failing element undoes the whole batch;
          // an empty list writes nothing.
          insertionAdapter.insert(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final FiservPaymentData entity, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A token with no stored row deletes nothing and raises no error.
          deletionAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final List<? extends FiservPaymentData> entities,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each element is deleted by its own token within one shared transaction; the
          // affected-row count is dropped.
          deletionAdapter.handleMultiple(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final FiservPaymentData entity, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // If no row has this token nothing changes and no error arises; a constraint conflict
          // aborts the statement and throws, skipping the commit.
          updateAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateAll(final List<? extends FiservPaymentData> entities,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Runs one UPDATE per element, committing all of them together or none.
          updateAdapter.handleMultiple(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public List<FiservPaymentData> all() {
    final String _sql = "SELECT * FROM fiserv_card";
    // Takes a pooled query object sized for zero arguments; it is returned to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called from inside a transaction opened by a suspending method, where this
    // blocking read is not allowed.
    db.assertNotSuspendingTransaction();
    // false keeps the live cursor rather than copying it, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
      final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<FiservPaymentData> _result = new ArrayList<FiservPaymentData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FiservPaymentData _item;
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpSuffix;
        _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
        final String _tmpTypeDisplay;
        _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        // Argument order must stay token, suffix, display type, user id to match the constructor.
        _item = new FiservPaymentData(_tmpToken,_tmpSuffix,_tmpTypeDisplay,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here frees both even when mapping throws
      // partway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FiservPaymentData> byUser(final int userId) {
    final String _sql = "SELECT * FROM fiserv_card WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id fills the single placeholder as a long; for example byUser(7) returns only rows
    // whose user_id is 7, or an empty list if there are none.
    _statement.bindLong(_argIndex, userId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Same mapping as all(); if the table's columns change, both loops must change together.
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
      final int _cursorIndexOfTypeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "type_display");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<FiservPaymentData> _result = new ArrayList<FiservPaymentData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FiservPaymentData _item;
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpSuffix;
        _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
        final String _tmpTypeDisplay;
        _tmpTypeDisplay = _cursor.getString(_cursorIndexOfTypeDisplay);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item = new FiservPaymentData(_tmpToken,_tmpSuffix,_tmpTypeDisplay,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the entity's columns are strings and an int, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
