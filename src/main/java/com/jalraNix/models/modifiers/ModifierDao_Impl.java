/*
 * Stores and reads Modifier rows in the SQLite table modifiers through a RoomDatabase. The
 * constructor builds reusable statement helpers once: an insert-or-replace adapter, a delete-by-id
 * adapter, an update-by-id adapter and a shared statement that clears is_active on every row. The
 * suspending write methods hand a Callable to CoroutinesRoom.execute, and each Callable wraps one
 * adapter call in beginTransaction, setTransactionSuccessful and endTransaction. The blocking read
 * methods first check that no suspending transaction is active. They then bind arguments to a
 * pooled RoomSQLiteQuery and map each cursor row to a new Modifier using column indexes looked up
 * by name. Cursors and statements are always released in finally blocks so the pooled objects
 * return even when mapping throws.
 */
package com.jalraNix.models.modifiers;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete ModifierDao whose every method runs its SQL through the one database passed to the
 * constructor. The helpers held in fields are built once and reused on every call, so the class
 * keeps no per-call state of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModifierDao_Impl extends ModifierDao {
  // Database shared by all adapters and queries; transactions begun on it nest with any
  // transaction the caller already holds on the same connection.
  private final RoomDatabase db;

  // Writes all fourteen columns of a Modifier; OR REPLACE means a row that clashes with an
  // existing row on a unique or primary key constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<Modifier> __insertionAdapterOfModifier;

  // Removes rows by modifier_id alone; every other field of the Modifier passed in is ignored when
  // matching.
  private final EntityDeletionOrUpdateAdapter<Modifier> __deletionAdapterOfModifier;

  // Rewrites every column of the row whose modifier_id equals the entity's id; a constraint
  // violation aborts the statement and throws instead of replacing another row.
  private final EntityDeletionOrUpdateAdapter<Modifier> __updateAdapterOfModifier;

  // Parameterless statement shared across calls to deactivateAll; it has to be acquired before use
  // and released afterwards so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeactivateAll;

  // Only builds the helpers here; no SQL runs until a DAO method uses one of them, so constructing
  // the class touches no table.
  public ModifierDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Insert adapter used by updateOrCreate and bulkCreate; the placeholder order in its query
    // fixes the bind positions used below.
    this.__insertionAdapterOfModifier = new EntityInsertionAdapter<Modifier>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `modifiers` (`modifier_id`,`name`,`code`,`price`,`discounted_price`,`photo_url`,`type_value`,`position`,`upsized_version_value`,`out_of_stock`,`is_active`,`variant_id`,`merchant_id`,`group_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds positions 1 to 14 in the exact column order of the INSERT; moving a column in the
      // query without moving its bind call here would write values into the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Modifier value) {
        // Id, name and code are bound without a null check, so these getters must return values
        // for every Modifier written here.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getCode());
        // A missing price becomes SQL NULL rather than 0, so the read side can rebuild it as null;
        // a present Float is unboxed and widened to double for bindDouble.
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPrice());
        }
        // Discounted price follows the same rule as price: null is stored as NULL and a value is
        // widened to double.
        if (value.getDiscountedPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getDiscountedPrice());
        }
        // Photo URL is optional; null is kept as NULL so readers get null back instead of an empty
        // string.
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        // Type value and position have no null branch and are always written as integers.
        stmt.bindLong(7, value.getTypeValue());
        stmt.bindLong(8, value.getPosition());
        // Upsized version value is optional and stored as NULL when absent.
        if (value.getUpsizedVersionValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpsizedVersionValue());
        }
        // SQLite has no boolean column, so out_of_stock is written as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.getOutOfStock() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The active flag uses the same 1 or 0 encoding; deactivateAll and the is_active = 1
        // filters in the queries depend on it.
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // Variant id is optional; a modifier not tied to a variant is stored with NULL here.
        if (value.getVariantId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVariantId());
        }
        // Merchant id is always written, with no null branch.
        stmt.bindLong(13, value.getMerchantId());
        // Group id is optional and stored as NULL when absent.
        if (value.getGroupId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getGroupId());
        }
      }
    };
    // Delete adapter used by delete and deleteAll; its single placeholder is the row key.
    this.__deletionAdapterOfModifier = new EntityDeletionOrUpdateAdapter<Modifier>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `modifiers` WHERE `modifier_id` = ?";
      }

      // Binds only the id, so deleting a Modifier whose id matches no row changes nothing and
      // raises no error.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Modifier value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter used by update and updateAll; it never inserts, so an entity with no matching
    // row is left unwritten.
    this.__updateAdapterOfModifier = new EntityDeletionOrUpdateAdapter<Modifier>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `modifiers` SET `modifier_id` = ?,`name` = ?,`code` = ?,`price` = ?,`discounted_price` = ?,`photo_url` = ?,`type_value` = ?,`position` = ?,`upsized_version_value` = ?,`out_of_stock` = ?,`is_active` = ?,`variant_id` = ?,`merchant_id` = ?,`group_id` = ? WHERE `modifier_id` = ?";
      }

      // Positions 1 to 14 mirror the insert adapter's bindings, so both adapters store a Modifier
      // in the same shape.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Modifier value) {
        // The id is written into the SET list too; because it equals the WHERE value bound last,
        // the row keeps its key.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getCode());
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPrice());
        }
        if (value.getDiscountedPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getDiscountedPrice());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        stmt.bindLong(7, value.getTypeValue());
        stmt.bindLong(8, value.getPosition());
        if (value.getUpsizedVersionValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpsizedVersionValue());
        }
        // Out-of-stock flag encoded as 1 or 0, matching the insert adapter.
        final int _tmp;
        _tmp = value.getOutOfStock() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Active flag encoded as 1 or 0; updating a Modifier whose isActive() is false hides it
        // from the active-only queries.
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getVariantId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVariantId());
        }
        stmt.bindLong(13, value.getMerchantId());
        if (value.getGroupId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getGroupId());
        }
        // Position 15 fills the WHERE clause; for an entity with id 7 the statement becomes SET
        // modifier_id = 7, … WHERE modifier_id = 7.
        stmt.bindLong(15, value.getId());
      }
    };
    // Statement with no parameters, so the same compiled form can be reused on every call.
    this.__preparedStmtOfDeactivateAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is marked inactive; rows stay in the table and still
        // appear in by, byIds, filter by codes and filterAll.
        final String _query = "UPDATE modifiers SET is_active = 0";
        return _query;
      }
    };
  }

  // Suspending insert-or-replace; Object is the return type that carries a suspended result, and
  // cont is resumed with the row id once the Callable finishes.
  @Override
  public Object updateOrCreate(final Modifier entity, final Continuation<? super Long> cont) {
    // The true flag runs the Callable as a write transaction on Room's coroutine executor instead
    // of on the calling thread.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Explicit transaction around one insert; it commits only if setTransactionSuccessful is
        // reached.
        db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the written row; when OR REPLACE removes
          // a clashing row, the id returned is that of the new row.
          final Long _result = __insertionAdapterOfModifier.insertAndReturnId(entity);
          // Skipped when the insert throws, so endTransaction in the finally block rolls back and
          // the exception reaches the coroutine.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, cont);
  }

  // Writes all entities in one transaction; a failure on any element rolls back the ones already
  // written, and an empty list commits nothing.
  @Override
  public Object bulkCreate(final List<? extends Modifier> entities,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each element goes through the same INSERT OR REPLACE, so duplicate ids within the list
          // leave the last one stored.
          __insertionAdapterOfModifier.insert(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, cont);
  }

  // Suspending delete of one row matched by id; the count of deleted rows returned by handle is
  // dropped.
  @Override
  public Object delete(final Modifier modifier, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the DELETE once; a modifier whose id is absent deletes zero rows and still
          // commits.
          __deletionAdapterOfModifier.handle(modifier);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, cont);
  }

  // Deletes every listed modifier inside one transaction, so either all deletes commit or none do.
  @Override
  public Object deleteAll(final List<? extends Modifier> modifiers,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element, and repeated ids after the first
          // match nothing.
          __deletionAdapterOfModifier.handleMultiple(modifiers);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, cont);
  }

  // Suspending full-row update by id; unlike updateOrCreate it leaves the table unchanged when the
  // id is absent.
  @Override
  public Object update(final Modifier modifier, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The update count returned by handle is dropped, so callers cannot tell whether a row
          // matched.
          __updateAdapterOfModifier.handle(modifier);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, cont);
  }

  // Updates every listed modifier within a single transaction, so a constraint failure on one
  // element undoes them all.
  @Override
  public Object updateAll(final List<? extends Modifier> modifiers,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Runs the UPDATE once per element in list order; if two elements share an id, the later
          // one's values remain.
          __updateAdapterOfModifier.handleMultiple(modifiers);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, cont);
  }

  // Blocking, non-suspending write; it must be called off the main thread and outside a coroutine
  // transaction.
  @Override
  public void deactivateAll() {
    // Fails fast when a suspending Room transaction is active, because this blocking call would
    // otherwise run outside that transaction's dispatcher.
    db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement or a fresh one if it is in use; it must be paired
    // with release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeactivateAll.acquire();
    // The transaction sits inside the acquire and release pair, so the statement is returned even
    // if begin, execute or commit throws.
    try {
      db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows changed, which is ignored here; an empty
        // table simply changes zero rows.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeactivateAll.release(_stmt);
    }
  }

  // Returns all rows whose is_active is 1, as a new list; it runs one statement without an
  // explicit transaction.
  @Override
  public List<Modifier> isActive() {
    final String _sql = "SELECT * FROM modifiers WHERE is_active = 1";
    // Pooled query object sized for zero arguments; it is returned to the pool by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as is, not a copied window, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indexes are looked up once, before the loop; getColumnIndexOrThrow throws if the table
      // lacks a named column, so a schema without one of these fourteen columns fails here and not
      // with half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfUpsizedVersionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version_value");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      // Capacity comes from the row count; no matching rows give an empty list, never null.
      final List<Modifier> _result = new ArrayList<Modifier>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Modifier _item;
        final int _tmpId;
        // The id was written with bindLong and is read back as int, so values outside the int
        // range would not round-trip.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final Float _tmpPrice;
        // The isNull check is needed because getFloat cannot report NULL; without it an absent
        // price would be read as a number.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // A price written from a Float was widened to double, so narrowing back with getFloat
          // returns the same value, for example 4.99f.
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        }
        final Float _tmpDiscountedPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final int _tmpTypeValue;
        _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final Integer _tmpUpsizedVersionValue;
        if (_cursor.isNull(_cursorIndexOfUpsizedVersionValue)) {
          _tmpUpsizedVersionValue = null;
        } else {
          _tmpUpsizedVersionValue = _cursor.getInt(_cursorIndexOfUpsizedVersionValue);
        }
        // Any non-zero integer counts as true, so 1 gives true, 0 gives false, and a stray 2 would
        // also give true.
        final boolean _tmpOutOfStock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOutOfStock);
        _tmpOutOfStock = _tmp != 0;
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final Integer _tmpVariantId;
        if (_cursor.isNull(_cursorIndexOfVariantId)) {
          _tmpVariantId = null;
        } else {
          _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
        }
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        // Arguments are passed in column order; this order must match the Modifier constructor's
        // parameters exactly, since each slot is positional.
        _item = new Modifier(_tmpId,_tmpName,_tmpCode,_tmpPrice,_tmpDiscountedPrice,_tmpPhotoUrl,_tmpTypeValue,_tmpPosition,_tmpUpsizedVersionValue,_tmpOutOfStock,_tmpIsActive,_tmpVariantId,_tmpMerchantId,_tmpGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released; both run even if building a
      // Modifier throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one modifier by id whatever its active flag and returns null when no row matches.
  @Override
  public Modifier by(final int id) {
    final String _sql = "SELECT * FROM modifiers WHERE modifier_id = ?";
    // One argument slot, filled by the bind call below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 matches the single placeholder in the query; the int id is widened to long for
    // binding.
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfUpsizedVersionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version_value");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final Modifier _result;
      // moveToFirst is false on an empty result, which selects the null branch; if several rows
      // matched, only the first would be used.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final Float _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        }
        final Float _tmpDiscountedPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null;
        } else {
          _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        }
        final int _tmpTypeValue;
        _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final Integer _tmpUpsizedVersionValue;
        if (_cursor.isNull(_cursorIndexOfUpsizedVersionValue)) {
          _tmpUpsizedVersionValue = null;
        } else {
          _tmpUpsizedVersionValue = _cursor.getInt(_cursorIndexOfUpsizedVersionValue);
        }
        final boolean _tmpOutOfStock;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOutOfStock);
        _tmpOutOfStock = _tmp != 0;
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final Integer _tmpVariantId;
        if (_cursor.isNull(_cursorIndexOfVariantId)) {
          _tmpVariantId = null;
        } else {
          _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
        }
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final Integer _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _result = new Modifier(_tmpId,_tmpName,_tmpCode,_tmpPrice,_tmpDiscountedPrice,_tmpPhotoUrl,_tmpTypeValue,_tmpPosition,_tmpUpsizedVersionValue,_tmpOutOfStock,_tmpIsActive,_tmpVariantId,_tmpMerchantId,_tmpGroupId);
      } else {
        // No matching row yields null instead of an exception, so callers have to check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches every modifier whose id is in the collection, active or not, in the order SQLite
  // returns them.
  @Override
  public List<Modifier> byIds(final Collection<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built to the collection's size so that each id gets its own placeholder.
    _stringBuilder.append("SELECT * FROM modifiers WHERE modifier_id IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes one ? per element separated by commas; three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the collection size and sizes the pooled query's bind slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound at positions 1, 2, 3 and on in iteration order; unboxing to int throws
    // NullPointerException on a null element.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is marked successful only after every row is mapped;
    // an exception while mapping ends it without success.
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
        final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfUpsizedVersionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version_value");
        final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
        // Duplicate ids in the input do not duplicate rows, because IN tests membership and each
        // stored row matches at most once.
        final List<Modifier> _result = new ArrayList<Modifier>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Modifier _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final Float _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          }
          final Float _tmpDiscountedPrice;
          if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
          }
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final int _tmpTypeValue;
          _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          final Integer _tmpUpsizedVersionValue;
          if (_cursor.isNull(_cursorIndexOfUpsizedVersionValue)) {
            _tmpUpsizedVersionValue = null;
          } else {
            _tmpUpsizedVersionValue = _cursor.getInt(_cursorIndexOfUpsizedVersionValue);
          }
          final boolean _tmpOutOfStock;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOutOfStock);
          _tmpOutOfStock = _tmp != 0;
          final boolean _tmpIsActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_1 != 0;
          final Integer _tmpVariantId;
          if (_cursor.isNull(_cursorIndexOfVariantId)) {
            _tmpVariantId = null;
          } else {
            _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
          }
          final int _tmpMerchantId;
          _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
          final Integer _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          }
          _item_1 = new Modifier(_tmpId,_tmpName,_tmpCode,_tmpPrice,_tmpDiscountedPrice,_tmpPhotoUrl,_tmpTypeValue,_tmpPosition,_tmpUpsizedVersionValue,_tmpOutOfStock,_tmpIsActive,_tmpVariantId,_tmpMerchantId,_tmpGroupId);
          _result.add(_item_1);
        }
        // Commit is marked before returning, while the cursor is still open; closing happens in
        // the inner finally and endTransaction in the outer one.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  // Returns modifiers linked to one variant through variant_modifier_cross_ref, keeping only rows
  // where both the modifier and the variant have is_active = 1.
  @Override
  public List<Modifier> filter(final int variantId) {
    // Selecting modifiers.* keeps only modifier columns, so the names looked up below resolve to
    // the modifiers table; each matching cross-ref row yields one result row.
    final String _sql = "SELECT modifiers.* FROM modifiers INNER JOIN variant_modifier_cross_ref ON variants.variant_id = variant_modifier_cross_ref.variant_id INNER JOIN variants ON modifiers.modifier_id = variant_modifier_cross_ref.modifier_id WHERE modifiers.is_active = 1 AND variants.is_active = 1 AND variants.variant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The variant id fills the only placeholder, in the final WHERE condition.
    _statement.bindLong(_argIndex, variantId);
    db.assertNotSuspendingTransaction();
    // Same transaction pattern as byIds: begin before querying, mark success after mapping, end in
    // the outer finally.
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
        final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfUpsizedVersionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version_value");
        final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        // This variant_id is the modifier row's own column from modifiers.*, not the joined
        // variant's column.
        final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
        final List<Modifier> _result = new ArrayList<Modifier>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Modifier _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final Float _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          }
          final Float _tmpDiscountedPrice;
          if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
          }
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final int _tmpTypeValue;
          _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          final Integer _tmpUpsizedVersionValue;
          if (_cursor.isNull(_cursorIndexOfUpsizedVersionValue)) {
            _tmpUpsizedVersionValue = null;
          } else {
            _tmpUpsizedVersionValue = _cursor.getInt(_cursorIndexOfUpsizedVersionValue);
          }
          final boolean _tmpOutOfStock;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOutOfStock);
          _tmpOutOfStock = _tmp != 0;
          final boolean _tmpIsActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_1 != 0;
          final Integer _tmpVariantId;
          if (_cursor.isNull(_cursorIndexOfVariantId)) {
            _tmpVariantId = null;
          } else {
            _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
          }
          final int _tmpMerchantId;
          _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
          final Integer _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          }
          _item = new Modifier(_tmpId,_tmpName,_tmpCode,_tmpPrice,_tmpDiscountedPrice,_tmpPhotoUrl,_tmpTypeValue,_tmpPosition,_tmpUpsizedVersionValue,_tmpOutOfStock,_tmpIsActive,_tmpVariantId,_tmpMerchantId,_tmpGroupId);
          _result.add(_item);
        }
        // Reached only when every row mapped without throwing; otherwise the transaction ends
        // unsuccessfully.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  // Fetches modifiers whose code equals any of the given strings; the match is exact and is_active
  // is not checked, so inactive rows are returned too.
  @Override
  public List<Modifier> filter(final List<String> codes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM modifiers WHERE code IN (");
    final int _inputSize = codes.size();
    // One placeholder per code; an input of two codes produces IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Codes are bound as strings at positions starting from 1 in list order.
    for (String _item : codes) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
        final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfUpsizedVersionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version_value");
        final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
        // An empty result, such as when no code matches, gives an empty list.
        final List<Modifier> _result = new ArrayList<Modifier>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Modifier _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final Float _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          }
          final Float _tmpDiscountedPrice;
          if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
          }
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final int _tmpTypeValue;
          _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          final Integer _tmpUpsizedVersionValue;
          if (_cursor.isNull(_cursorIndexOfUpsizedVersionValue)) {
            _tmpUpsizedVersionValue = null;
          } else {
            _tmpUpsizedVersionValue = _cursor.getInt(_cursorIndexOfUpsizedVersionValue);
          }
          final boolean _tmpOutOfStock;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOutOfStock);
          _tmpOutOfStock = _tmp != 0;
          final boolean _tmpIsActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_1 != 0;
          final Integer _tmpVariantId;
          if (_cursor.isNull(_cursorIndexOfVariantId)) {
            _tmpVariantId = null;
          } else {
            _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
          }
          final int _tmpMerchantId;
          _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
          final Integer _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          }
          _item_1 = new Modifier(_tmpId,_tmpName,_tmpCode,_tmpPrice,_tmpDiscountedPrice,_tmpPhotoUrl,_tmpTypeValue,_tmpPosition,_tmpUpsizedVersionValue,_tmpOutOfStock,_tmpIsActive,_tmpVariantId,_tmpMerchantId,_tmpGroupId);
          _result.add(_item_1);
        }
        // Commit is marked only after the full list is built.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  // Same join as filter(int) but without either is_active condition, so inactive modifiers and
  // inactive variants are included.
  @Override
  public List<Modifier> filterAll(final int variantId) {
    final String _sql = "SELECT modifiers.* FROM modifiers INNER JOIN variant_modifier_cross_ref ON variants.variant_id = variant_modifier_cross_ref.variant_id INNER JOIN variants ON modifiers.modifier_id = variant_modifier_cross_ref.modifier_id WHERE variants.variant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The variant id is bound to the single placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, variantId);
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
        final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfUpsizedVersionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version_value");
        final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
        final List<Modifier> _result = new ArrayList<Modifier>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Modifier _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final Float _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          }
          final Float _tmpDiscountedPrice;
          if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
          }
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final int _tmpTypeValue;
          _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          final Integer _tmpUpsizedVersionValue;
          if (_cursor.isNull(_cursorIndexOfUpsizedVersionValue)) {
            _tmpUpsizedVersionValue = null;
          } else {
            _tmpUpsizedVersionValue = _cursor.getInt(_cursorIndexOfUpsizedVersionValue);
          }
          final boolean _tmpOutOfStock;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOutOfStock);
          _tmpOutOfStock = _tmp != 0;
          final boolean _tmpIsActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_1 != 0;
          final Integer _tmpVariantId;
          if (_cursor.isNull(_cursorIndexOfVariantId)) {
            _tmpVariantId = null;
          } else {
            _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
          }
          final int _tmpMerchantId;
          _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
          final Integer _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          }
          _item = new Modifier(_tmpId,_tmpName,_tmpCode,_tmpPrice,_tmpDiscountedPrice,_tmpPhotoUrl,_tmpTypeValue,_tmpPosition,_tmpUpsizedVersionValue,_tmpOutOfStock,_tmpIsActive,_tmpVariantId,_tmpMerchantId,_tmpGroupId);
          _result.add(_item);
        }
        // Marked successful after mapping; endTransaction runs in the outer finally whatever
        // happens.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  // Runs the same query text as filter(int), so for a given variant id both methods return the
  // same active rows.
  @Override
  public List<Modifier> byVariant(final int variantId) {
    final String _sql = "SELECT modifiers.* FROM modifiers INNER JOIN variant_modifier_cross_ref ON variants.variant_id = variant_modifier_cross_ref.variant_id INNER JOIN variants ON modifiers.modifier_id = variant_modifier_cross_ref.modifier_id WHERE modifiers.is_active = 1 AND variants.is_active = 1 AND variants.variant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the variant id is bound; both active-flag tests are fixed in the SQL.
    _statement.bindLong(_argIndex, variantId);
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "modifier_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
        final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfUpsizedVersionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version_value");
        final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
        final List<Modifier> _result = new ArrayList<Modifier>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Modifier _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final Float _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          }
          final Float _tmpDiscountedPrice;
          if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
          }
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          final int _tmpTypeValue;
          _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          final Integer _tmpUpsizedVersionValue;
          if (_cursor.isNull(_cursorIndexOfUpsizedVersionValue)) {
            _tmpUpsizedVersionValue = null;
          } else {
            _tmpUpsizedVersionValue = _cursor.getInt(_cursorIndexOfUpsizedVersionValue);
          }
          final boolean _tmpOutOfStock;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOutOfStock);
          _tmpOutOfStock = _tmp != 0;
          final boolean _tmpIsActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_1 != 0;
          final Integer _tmpVariantId;
          if (_cursor.isNull(_cursorIndexOfVariantId)) {
            _tmpVariantId = null;
          } else {
            _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
          }
          final int _tmpMerchantId;
          _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
          final Integer _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          }
          _item = new Modifier(_tmpId,_tmpName,_tmpCode,_tmpPrice,_tmpDiscountedPrice,_tmpPhotoUrl,_tmpTypeValue,_tmpPosition,_tmpUpsizedVersionValue,_tmpOutOfStock,_tmpIsActive,_tmpVariantId,_tmpMerchantId,_tmpGroupId);
          _result.add(_item);
        }
        // Commit is marked only after every joined row has become a Modifier.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  // Returns an empty list because every column here maps directly to a number, string or boolean
  // and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
