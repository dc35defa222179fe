/*
 * Stores VoucherGroup objects, each an id, a code and an optional name, in the voucher_groups
 * table through Room. Three adapters are built once in the constructor, for insert-or-replace,
 * delete by id and update by id, and the suspend write methods share them. Each write method wraps
 * one adapter call in a transaction run on Room's transaction executor, so a list operation either
 * fully commits or fully rolls back. all() blocks the caller while mapping every row to a new
 * VoucherGroup.
 */
package com.tormerio.android.models.vouchers;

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

public final class VoucherGroupDao_Impl extends VoucherGroupDao {
  private final RoomDatabase db;

  /**
   * Upsert used by updateOrCreate and bulkCreate: a key conflict replaces the old row rather than
   * failing the insert.
   */
  private final EntityInsertionAdapter<VoucherGroup> insertionAdapter;

  /**
   * Deletes by voucher_group_id only; the code and name of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<VoucherGroup> deletionAdapter;

  /**
   * Overwrites code and name of the row keyed by the entity's id; a constraint violation aborts
   * the statement, and the enclosing transaction then rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<VoucherGroup> updateAdapter;

  public VoucherGroupDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<VoucherGroup>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `voucher_groups` (`voucher_group_id`,`code`,`name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VoucherGroup value) {
        // Positions are 1 id, 2 code, 3 name; code is bound without a null check and must be
        // non-null, while a null name becomes SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getCode());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<VoucherGroup>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `voucher_groups` WHERE `voucher_group_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VoucherGroup value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<VoucherGroup>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `voucher_groups` SET `voucher_group_id` = ?,`code` = ?,`name` = ? WHERE `voucher_group_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VoucherGroup value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getCode());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The WHERE id repeats position 1, so the row is found and rewritten under the same key.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public Object updateOrCreate(final VoucherGroup entity, Continuation<? super Long> arg1) {
    // true sends the work to Room's transaction executor; the caller suspends until it returns and
    // receives the boxed rowid through arg1.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = insertionAdapter.insertAndReturnId(entity);
          // Reached only when the insert succeeds, so endTransaction commits; an exception skips
          // it and the insert is rolled back.
          db.setTransactionSuccessful();
          return (Long)_result;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object bulkCreate(final List<? extends VoucherGroup> entities,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failing element discards every row already
          // inserted from it.
          insertionAdapter.insert(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final VoucherGroup entity, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(final List<? extends VoucherGroup> entities,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The per-entity deletes share the transaction; entities whose id has no row are passed
          // over without error.
          deletionAdapter.handleMultiple(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final VoucherGroup entity, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The count of changed rows is discarded, so an entity absent from the table updates
          // nothing and does not fail.
          updateAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateAll(final List<? extends VoucherGroup> entities,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A single ABORT failure on any entity rolls back the updates already applied to earlier
          // entities in the list.
          updateAdapter.handleMultiple(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public List<VoucherGroup> all() {
    final String _sql = "SELECT * FROM voucher_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called inside a suspending transaction, since this query blocks the calling
    // thread.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indices are looked up by name once, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_group_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count; an empty table returns an empty list.
      final List<VoucherGroup> _result = new ArrayList<VoucherGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VoucherGroup _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpName;
        // Only name is written as possibly NULL by the binders, so only it is checked; code is
        // read directly.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new VoucherGroup(_tmpId,_tmpCode,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because id, code and name need no type conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
