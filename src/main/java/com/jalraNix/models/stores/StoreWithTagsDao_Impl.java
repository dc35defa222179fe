/*
 * Persists links between stores and tags as rows of the `store_tag_cross_ref` table in a Room
 * database. The constructor builds three statement adapters, one each for insert, delete and
 * update. Every public write method hands its entity or list to one of those adapters inside a
 * suspending call that opens a write transaction, and commits only if the adapter finished without
 * throwing. Rows are matched by the pair of tag id and store id, and no read methods are offered
 * here.
 */
package com.jalraNix.models.stores;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreWithTagsDao_Impl extends StoreWithTagsDao {
  // Shared by all three adapters and every write method; each transaction below is begun and ended
  // on this handle.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<StoreTagCrossRef> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<StoreTagCrossRef> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<StoreTagCrossRef> updateAdapter;

  public StoreWithTagsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE means inserting a pair that already exists replaces that row instead of
    // failing with a constraint error.
    this.insertionAdapter = new EntityInsertionAdapter<StoreTagCrossRef>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `store_tag_cross_ref` (`store_tag_id`,`store_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StoreTagCrossRef entity) {
        // Parameters are 1-based: the tag id fills `store_tag_id` and the store id fills
        // `store_id`, matching the column order in the query above.
        stmt.bindLong(1, entity.getTagId());
        stmt.bindLong(2, entity.getStoreId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<StoreTagCrossRef>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `store_tag_cross_ref` WHERE `store_tag_id` = ? AND `store_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StoreTagCrossRef entity) {
        stmt.bindLong(1, entity.getTagId());
        stmt.bindLong(2, entity.getStoreId());
      }
    };
    // SET and WHERE are bound from the same tag and store ids, so an update targets the row
    // holding that exact pair; UPDATE OR ABORT throws on a constraint conflict.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<StoreTagCrossRef>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `store_tag_cross_ref` SET `store_tag_id` = ?,`store_id` = ? WHERE `store_tag_id` = ? AND `store_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StoreTagCrossRef entity) {
        stmt.bindLong(1, entity.getTagId());
        stmt.bindLong(2, entity.getStoreId());
        stmt.bindLong(3, entity.getTagId());
        stmt.bindLong(4, entity.getStoreId());
      }
    };
  }

  @Override
  public Object updateOrCreate(final StoreTagCrossRef entity, Continuation<? super Long> p1) {
    // The true flag runs the callable as a transaction on Room's coroutine executor; the Object
    // return is the suspend-function form, either the result or a suspension marker later resumed
    // through p1.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Yields the SQLite row id of the inserted or replacing row.
          Long _result = insertionAdapter.insertAndReturnId(entity);
          // Marking success before endTransaction is what commits; if insertion throws, this is
          // skipped and the finally block rolls the work back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object bulkCreate(final List<? extends StoreTagCrossRef> entities,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each element is inserted in turn under one transaction, so a failure on any element
          // rolls back the whole batch; an empty list writes nothing.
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
  public Object delete(final StoreTagCrossRef entity, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A pair with no matching row deletes nothing and raises no error.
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
  public Object deleteAll(final List<? extends StoreTagCrossRef> entities,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The adapter's affected-row count is dropped; callers only receive Unit.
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
  public Object update(final StoreTagCrossRef entity, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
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
  public Object updateAll(final List<? extends StoreTagCrossRef> entities,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // One UPDATE runs per element inside the same transaction, so all rows change together
          // or none do.
          updateAdapter.handleMultiple(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  // Empty because every bound column is a plain long and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
