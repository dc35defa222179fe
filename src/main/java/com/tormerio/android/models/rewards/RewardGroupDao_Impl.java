/*
 * Stores RewardGroup objects in the reward_groups SQLite table through Room and reads them back as
 * lists. The constructor builds three adapters. Each pairs one SQL statement with a binder that
 * copies entity fields into the statement's numbered parameters. Every write method is a suspend
 * function that runs a single adapter call inside a database transaction via CoroutinesRoom. The
 * two read methods block the calling thread, run a fixed SELECT and turn each cursor row into a
 * new RewardGroup, all against the one RoomDatabase given to the constructor.
 */
package com.tormerio.android.models.rewards;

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

public final class RewardGroupDao_Impl extends RewardGroupDao {
  /**
   * Database that every adapter and query runs against, and whose transactions the write methods
   * begin and end.
   */
  private final RoomDatabase db;

  /**
   * Insert statement shared by updateOrCreate and bulkCreate; the REPLACE conflict clause makes it
   * an upsert, so a row whose key conflicts is removed and written anew instead of the insert
   * failing.
   */
  private final EntityInsertionAdapter<RewardGroup> insertionAdapter;

  /**
   * Deletes by reward_group_id alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RewardGroup> deletionAdapter;

  /**
   * Rewrites every column of the row matching the entity's id; ABORT makes a constraint violation
   * fail the statement, and the surrounding transaction then rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<RewardGroup> updateAdapter;

  public RewardGroupDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RewardGroup>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reward_groups` (`reward_group_id`,`name`,`is_active`,`image_url`,`landscape_image_url`,`description`,`position`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RewardGroup value) {
        // Positions are 1-based and follow the column list: 1 id, 2 name, 3 is_active, 4
        // image_url, 5 landscape_image_url, 6 description, 7 position.
        stmt.bindLong(1, value.getId());
        // Name and description are bound without a null check, so they must be non-null; the two
        // image URLs are the only columns here that accept null.
        stmt.bindString(2, value.getName());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and active() relies on
        // exactly 1 meaning true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // A null URL is written as SQL NULL, which all() and active() detect with isNull and turn
        // back into null.
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getLandscapeImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLandscapeImageUrl());
        }
        stmt.bindString(6, value.getDescription());
        stmt.bindLong(7, value.getPosition());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RewardGroup>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `reward_groups` WHERE `reward_group_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RewardGroup value) {
        // Only the key is bound; an entity whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RewardGroup>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `reward_groups` SET `reward_group_id` = ?,`name` = ?,`is_active` = ?,`image_url` = ?,`landscape_image_url` = ?,`description` = ?,`position` = ? WHERE `reward_group_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RewardGroup value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getLandscapeImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLandscapeImageUrl());
        }
        stmt.bindString(6, value.getDescription());
        stmt.bindLong(7, value.getPosition());
        // The WHERE parameter takes the same id as position 1, so the row is found and rewritten
        // under its own key and the id itself never changes through this statement.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public Object updateOrCreate(final RewardGroup entity, Continuation<? super Long> arg1) {
    // Passing true runs the callable on Room's transaction executor and suspends the caller until
    // it finishes; the result reaches the caller through arg1.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the rowid SQLite reports for the inserted row, boxed below as the coroutine's
          // result.
          long _result = insertionAdapter.insertAndReturnId(entity);
          // Marking success is what makes endTransaction commit; if the insert throws, this line
          // is skipped and endTransaction rolls the write back.
          db.setTransactionSuccessful();
          return (Long)_result;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object bulkCreate(final List<? extends RewardGroup> entities,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list shares one transaction, so if any insert throws none of the list is
          // kept; an empty list writes nothing and still commits.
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
  public Object delete(final RewardGroup entity, Continuation<? super Unit> arg1) {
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
  public Object deleteAll(final List<? extends RewardGroup> entities,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Runs the delete once per entity inside the same transaction, so a failure partway
          // through also undoes the earlier deletions.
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
  public Object update(final RewardGroup entity, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is discarded here, so updating an
          // entity with no stored row completes silently.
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
  public Object updateAll(final List<? extends RewardGroup> entities,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each entity is updated in turn within one transaction, and a single ABORT failure
          // undoes every update in the list.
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
  public List<RewardGroup> all() {
    final String _sql = "SELECT * FROM reward_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called from inside a suspending transaction, because this query blocks the thread
    // that such a transaction may need.
    db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory and null means no cancellation signal, so rows
    // are read straight from the database until the cursor is closed.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop, so SELECT * does not depend on
      // the table's column order, and a missing column throws instead of being read at a wrong
      // index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_group_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLandscapeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape_image_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // getCount presizes the list to the number of rows; an empty table yields an empty list.
      final List<RewardGroup> _result = new ArrayList<RewardGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardGroup _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        // Any non-zero value reads as true, though the binders above only ever store 0 or 1.
        _tmpIsActive = _tmp != 0;
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpLandscapeImageUrl;
        if (_cursor.isNull(_cursorIndexOfLandscapeImageUrl)) {
          _tmpLandscapeImageUrl = null;
        } else {
          _tmpLandscapeImageUrl = _cursor.getString(_cursorIndexOfLandscapeImageUrl);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // Arguments follow the RewardGroup constructor order: id, name, isActive, imageUrl,
        // landscapeImageUrl, description, position.
        _item = new RewardGroup(_tmpId,_tmpName,_tmpIsActive,_tmpImageUrl,_tmpLandscapeImageUrl,_tmpDescription,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to Room's query pool happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RewardGroup> active() {
    // Matches only rows storing exactly 1; since inserts and updates write only 1 or 0, the result
    // equals all() filtered to active groups.
    final String _sql = "SELECT * FROM reward_groups WHERE is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_group_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLandscapeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape_image_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final List<RewardGroup> _result = new ArrayList<RewardGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardGroup _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpLandscapeImageUrl;
        if (_cursor.isNull(_cursorIndexOfLandscapeImageUrl)) {
          _tmpLandscapeImageUrl = null;
        } else {
          _tmpLandscapeImageUrl = _cursor.getString(_cursorIndexOfLandscapeImageUrl);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item = new RewardGroup(_tmpId,_tmpName,_tmpIsActive,_tmpImageUrl,_tmpLandscapeImageUrl,_tmpDescription,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps directly to an int, a boolean or a
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
