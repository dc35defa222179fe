/*
 * Stores and loads Variant rows in the variants SQLite table through the Room runtime. The
 * constructor builds one insert adapter, one delete adapter, one update adapter and two shared
 * UPDATE statements, all tied to the same RoomDatabase, and the write methods reuse them.
 * Suspending writes hand a Callable to CoroutinesRoom.execute. The blocking deactivate and query
 * methods run on the caller's thread after asserting that no suspending transaction is active.
 * Each query maps cursor rows to Variant objects through the same 26 columns, using the two
 * converter fields for the date and the order-type list.
 */
package com.jalraNix.models.variants;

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

import com.jalraNix.utils.DateConverter;
import com.jalraNix.utils.ListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete VariantDao whose only state is the database handle, the two converters and the prepared
 * adapters and statements; no row data is kept between calls. The column list in the insert and
 * update SQL, the bind indices in both binders and the Variant constructor argument order used by
 * every reader all follow one sequence of 26 columns. Changing any one of them means changing all
 * of them together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VariantDao_Impl extends VariantDao {
  // Database that every statement and transaction here runs against. Each adapter receives this
  // same instance in the constructor, so their statements take part in the transactions begun on
  // it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement. Shared by updateOrCreate and bulkCreate,
  // which differ only in whether they ask for the new row id.
  private final EntityInsertionAdapter<Variant> __insertionAdapterOfVariant;

  // Turns the out_of_stock_until Date into a Long for binding and back into a Date when reading.
  // The insert binder, the update binder and every reader use this one instance.
  private final DateConverter __dateConverter = new DateConverter();

  // Turns the order_types list into the text bound at parameter 26 and parses it back in every
  // reader. The text format is decided entirely by ListConverter.
  private final ListConverter __listConverter = new ListConverter();

  // Deletes a row by variant_id alone. Used by delete for one Variant and by deleteAll for a list.
  private final EntityDeletionOrUpdateAdapter<Variant> __deletionAdapterOfVariant;

  // Rewrites every column of the row whose variant_id matches. Used by update and updateAll.
  private final EntityDeletionOrUpdateAdapter<Variant> __updateAdapterOfVariant;

  // Reusable statement that clears is_active on every row; it has no parameters.
  private final SharedSQLiteStatement __preparedStmtOfDeactivateAll;

  // Reusable statement that clears is_active for one product. Its single parameter is bound anew
  // on each deactivateByProduct call.
  private final SharedSQLiteStatement __preparedStmtOfDeactivateByProduct;

  // Only creates the adapter and statement objects. No SQL is compiled or run here: each object
  // supplies its SQL through createQuery when a statement is first acquired.
  public VariantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVariant = new EntityInsertionAdapter<Variant>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a write whose variant_id, or any other unique key, already exists
        // delete the old row and insert this one instead of failing, so updateOrCreate behaves as
        // an upsert. Example: saving a Variant with id 12 twice leaves one row holding the second
        // set of values. The 26 columns listed here fix the bind indices used in bind below.
        return "INSERT OR REPLACE INTO `variants` (`variant_id`,`name`,`code`,`display_name`,`upsized_version`,`sku`,`description`,`merchant_id`,`is_active`,`price`,`discounted_price`,`main_photo_url`,`out_of_stock`,`out_of_stock_until`,`available_for_delivery`,`available_for_dine_in`,`min_order_quantity`,`max_order_quantity`,`length`,`width`,`height`,`weight`,`size`,`product_id`,`available_at_all_times`,`order_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the 26 placeholders in column order, from index 1 for variant_id to 26 for
      // order_types. Nullable fields are checked first and bound as SQL NULL. The rest are bound
      // directly with no null check: name, code, sku, description, the main photo URL and the
      // serialized order types.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Variant value) {
        // variant_id is bound as a 64-bit long, but every reader takes it back with getInt, so ids
        // must fit in an int to round-trip.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getCode());
        // Display name is optional: null is stored as SQL NULL, which the readers turn back into a
        // null String through their isNull checks.
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        // upsized_version is kept as NULL when absent, not as 0, so readers can tell a missing
        // value apart from zero.
        if (value.getUpsizedVersionValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpsizedVersionValue());
        }
        stmt.bindString(6, value.getSku());
        stmt.bindString(7, value.getDescription());
        stmt.bindLong(8, value.getMerchantId());
        // Booleans are stored as 1 for true and 0 for false. The is_active = 1, out_of_stock = 1
        // and available_at_all_times = 1 filters in the queries match on this encoding.
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Price is bound with bindDouble, while every reader takes it back with getFloat, so the
        // returned value has float precision whatever the column holds.
        stmt.bindDouble(10, value.getPrice());
        // Discounted price is optional. NULL keeps an absent value distinct from a stored 0.0.
        if (value.getDiscountedPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDiscountedPrice());
        }
        stmt.bindString(12, value.getMainPhotoUrl());
        final int _tmp_1 = value.getOutOfStock() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // The converter decides which Long represents the Date. When it yields null, parameter 14
        // is stored as NULL instead of a number.
        final Long _tmp_2 = __dateConverter.fromDate(value.getOutOfStockUntil());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final int _tmp_3 = value.getAvailableForDelivery() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4 = value.getAvailableForDineIn() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        // The minimum and maximum order quantities are each independently nullable, so a row may
        // carry one limit, both or neither.
        if (value.getMinOrderQuantity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMinOrderQuantity());
        }
        if (value.getMaxOrderQuantity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getMaxOrderQuantity());
        }
        // Length, width, height and weight are four independent nullable numbers bound as doubles;
        // any of them may be NULL while the others hold values.
        if (value.getLength() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLength());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getWeight());
        }
        // size is bound unconditionally, so rows written here never hold NULL in that column.
        stmt.bindLong(23, value.getSize());
        // A null product id is stored as NULL. Such a row never matches any product_id = ? filter
        // in the queries below, because NULL compared with a value is not true.
        if (value.getProductId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getProductId());
        }
        final int _tmp_5 = value.getAvailableAtAllTimes() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        // order_types is bound as text with no null check, so the converter must return a string
        // for every list it receives.
        stmt.bindString(26, __listConverter.toString(value.getOrderTypes()));
      }
    };
    // Delete adapter. Its bind method fills only the key placeholder.
    this.__deletionAdapterOfVariant = new EntityDeletionOrUpdateAdapter<Variant>(__db) {
      @Override
      protected String createQuery() {
        // Only the primary key is used, so the other field values of the passed Variant do not
        // matter. A Variant whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `variants` WHERE `variant_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Variant value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. It binds all 26 columns plus the key used in the WHERE clause.
    this.__updateAdapterOfVariant = new EntityDeletionOrUpdateAdapter<Variant>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, which skips
        // setTransactionSuccessful in the calling method so endTransaction rolls the write back.
        // variant_id is set to the same id it is matched on, so the primary key never changes
        // through this path. An id with no row updates nothing.
        return "UPDATE OR ABORT `variants` SET `variant_id` = ?,`name` = ?,`code` = ?,`display_name` = ?,`upsized_version` = ?,`sku` = ?,`description` = ?,`merchant_id` = ?,`is_active` = ?,`price` = ?,`discounted_price` = ?,`main_photo_url` = ?,`out_of_stock` = ?,`out_of_stock_until` = ?,`available_for_delivery` = ?,`available_for_dine_in` = ?,`min_order_quantity` = ?,`max_order_quantity` = ?,`length` = ?,`width` = ?,`height` = ?,`weight` = ?,`size` = ?,`product_id` = ?,`available_at_all_times` = ?,`order_types` = ? WHERE `variant_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Variant value) {
        // Indices 1 to 26 repeat the insert binding exactly. A column added to one binder must be
        // added to the other at the same index.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getCode());
        // The null checks mirror the insert binder, so a field cleared to null on the Variant is
        // written back as NULL rather than keeping its old value.
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getUpsizedVersionValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpsizedVersionValue());
        }
        stmt.bindString(6, value.getSku());
        stmt.bindString(7, value.getDescription());
        stmt.bindLong(8, value.getMerchantId());
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindDouble(10, value.getPrice());
        if (value.getDiscountedPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDiscountedPrice());
        }
        stmt.bindString(12, value.getMainPhotoUrl());
        final int _tmp_1 = value.getOutOfStock() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final Long _tmp_2 = __dateConverter.fromDate(value.getOutOfStockUntil());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final int _tmp_3 = value.getAvailableForDelivery() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4 = value.getAvailableForDineIn() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        if (value.getMinOrderQuantity() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMinOrderQuantity());
        }
        if (value.getMaxOrderQuantity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getMaxOrderQuantity());
        }
        if (value.getLength() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLength());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getWeight());
        }
        stmt.bindLong(23, value.getSize());
        if (value.getProductId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getProductId());
        }
        final int _tmp_5 = value.getAvailableAtAllTimes() ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        stmt.bindString(26, __listConverter.toString(value.getOrderTypes()));
        // Parameter 27 is the WHERE key. It is bound from the same getId as parameter 1, which is
        // why the key cannot be changed through an update.
        stmt.bindLong(27, value.getId());
      }
    };
    // Compiled on first acquire and then reused between calls through acquire and release.
    this.__preparedStmtOfDeactivateAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE variants SET is_active = 0";
        return _query;
      }
    };
    // The single placeholder is rebound before every run, so a product id from an earlier call is
    // never reused by mistake.
    this.__preparedStmtOfDeactivateByProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE variants SET is_active = 0 WHERE product_id = ?";
        return _query;
      }
    };
  }

  // Suspending upsert of one Variant that returns the row id SQLite reports for the insert. The
  // Java return type is Object because this is a Kotlin suspend function: the value is either the
  // result or a suspension marker, and the Long reaches the caller through the continuation.
  @Override
  public Object updateOrCreate(final Variant variants, final Continuation<? super Long> continuation) {
    // Passing true selects the database's transaction dispatcher, or the dispatcher of an
    // enclosing suspending transaction, and the Callable runs there instead of on the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The Callable opens the transaction itself. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the write back
        // before the exception reaches the coroutine.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the Variant through the adapter's bind method and runs the
          // INSERT OR REPLACE once.
          Long _result = __insertionAdapterOfVariant.insertAndReturnId(variants);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction: either every Variant is written, or, if one insert
  // throws, none is. Rows whose ids already exist are replaced. Example: a list with ids 3, 4 and
  // 3 ends with two rows, and id 3 holds the values of the later element. An empty list commits an
  // empty transaction.
  @Override
  public Object bulkCreate(final List<? extends Variant> variants,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter rebinds one compiled statement for each element in list order and reports
          // no row ids.
          __insertionAdapterOfVariant.insert(variants);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending delete of the row whose variant_id equals variant.getId(). It completes with Unit
  // and does not report whether a row was removed.
  @Override
  public Object delete(final Variant variant, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE once. It returns a row count, which is dropped
          // here.
          __deletionAdapterOfVariant.handle(variant);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each listed Variant by id inside one transaction, so a failure part way leaves all
  // rows in place. Ids with no row, and ids repeated in the list, delete nothing further.
  @Override
  public Object deleteAll(final List<? extends Variant> variants,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element with the same compiled statement.
          __deletionAdapterOfVariant.handleMultiple(variants);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending full-row update keyed by variant.getId(). Unlike updateOrCreate it never inserts,
  // so a Variant not yet stored produces no row and no error.
  @Override
  public Object update(final Variant variant, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs UPDATE OR ABORT once. A constraint violation throws out of the Callable,
          // and the finally block ends the transaction unmarked.
          __updateAdapterOfVariant.handle(variant);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates every listed Variant in one transaction. One failing row aborts the call and rolls
  // back the updates already applied for earlier elements.
  @Override
  public Object updateAll(final List<? extends Variant> variants,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple applies the update to each element in list order using one compiled
          // statement.
          __updateAdapterOfVariant.handleMultiple(variants);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking call that sets is_active to 0 on every row. Afterwards the queries that filter on
  // is_active = 1 return nothing until rows are written again with isActive true. Queries without
  // that filter still return the rows.
  @Override
  public void deactivateAll() {
    // Fails fast when called from a coroutine context inherited from a suspending Room
    // transaction, where this blocking call would not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if it is already in use.
    // Acquiring before the outer try lets the outer finally release it even when beginTransaction
    // or the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeactivateAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows, which is discarded. On an empty
        // table the call succeeds and changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeactivateAll.release(_stmt);
    }
  }

  // Blocking call that sets is_active to 0 on rows whose product_id equals productId. Example:
  // productId 7 clears every variant of product 7 and leaves the variants of product 8 untouched.
  // Rows with NULL product_id never match.
  @Override
  public void deactivateByProduct(final int productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeactivateByProduct.acquire();
    int _argIndex = 1;
    // The int is widened to a long and bound to the single placeholder before the try block, so
    // binding happens before any transaction starts.
    _stmt.bindLong(_argIndex, productId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeactivateByProduct.release(_stmt);
    }
  }

  // Blocking read of every row whose is_active is exactly 1, mapped to Variant objects. An empty
  // table gives an empty list, never null.
  @Override
  public List<Variant> isActive() {
    // The filter compares with exactly 1, while readers treat any nonzero is_active as true. Rows
    // written through this class only ever hold 0 or 1, so the two agree for them.
    final String _sql = "SELECT * FROM variants WHERE is_active = 1";
    // acquire takes a pooled query object sized for zero arguments. It must be released exactly
    // once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than an in-memory copy, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a table lacking any of these 26 columns fails here rather than
      // in the middle of a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
      final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
      final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
      final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
      final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
      // getCount sizes the list up front, so adding one Variant per row never makes it regrow.
      final List<Variant> _result = new ArrayList<Variant>(_cursor.getCount());
      // The cursor starts before the first row. With no rows the loop body never runs and the
      // empty list is returned.
      while (_cursor.moveToNext()) {
        final Variant _item;
        final int _tmpId;
        // Integer columns come back through getInt, so variant_id, merchant_id, upsized_version,
        // size and product_id must fit in 32 bits.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDisplayName;
        // Nullable columns are tested with isNull first, because getInt and getFloat return
        // primitives and cannot report NULL. Without the check a NULL would come back as a number.
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final Integer _tmpUpsizedVersion;
        if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
          _tmpUpsizedVersion = null;
        } else {
          _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
        }
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpActive;
        final int _tmp;
        // Any nonzero integer reads as true, so 0 is the only value that maps to false.
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final Float _tmpDiscountedPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpMainPhotoUrl;
        _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
        final boolean _tmpOutOfStock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
        _tmpOutOfStock = _tmp_1 != 0;
        final Date _tmpOutOfStockUntil;
        final Long _tmp_2;
        // out_of_stock_until is read as a Long only when the column holds a value. The converter
        // then receives either that Long or null.
        if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
        }
        _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
        final boolean _tmpAvailableForDelivery;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
        _tmpAvailableForDelivery = _tmp_3 != 0;
        final boolean _tmpAvailableForDineIn;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
        _tmpAvailableForDineIn = _tmp_4 != 0;
        final Integer _tmpMinOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
          _tmpMinOrderQuantity = null;
        } else {
          _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
        }
        final Integer _tmpMaxOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
          _tmpMaxOrderQuantity = null;
        } else {
          _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
        }
        final Float _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
        }
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final boolean _tmpAvailableAtAllTimes;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
        _tmpAvailableAtAllTimes = _tmp_5 != 0;
        final List<Integer> _tmpOrderTypes;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
        // order_types is read with no isNull check, so a NULL column reaches the converter as a
        // null String.
        _tmpOrderTypes = __listConverter.fromString(_tmp_6);
        // The constructor arguments follow the column order of the insert statement. Adding a
        // field means changing this call in every reader, not only here.
        _item = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of every row, active or not. The order is whatever SQLite returns, since the
  // query has no ORDER BY.
  @Override
  public List<Variant> all() {
    // With no WHERE clause, deactivated and out-of-stock rows are included alongside the rest.
    final String _sql = "SELECT * FROM variants";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same 26 names as in the insert statement. Renaming a column means renaming
      // it here and in every other reader.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
      final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
      final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
      final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
      final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
      final List<Variant> _result = new ArrayList<Variant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Variant _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final Integer _tmpUpsizedVersion;
        if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
          _tmpUpsizedVersion = null;
        } else {
          _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
        }
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpMerchantId;
        // merchant_id has no isNull check. The binders always write it, so rows written through
        // this class always hold a number there.
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final Float _tmpDiscountedPrice;
        // A Variant read with no discounted price keeps null rather than 0.0, matching the NULL
        // the binders store for it.
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpMainPhotoUrl;
        _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
        final boolean _tmpOutOfStock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
        _tmpOutOfStock = _tmp_1 != 0;
        final Date _tmpOutOfStockUntil;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
        }
        _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
        final boolean _tmpAvailableForDelivery;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
        _tmpAvailableForDelivery = _tmp_3 != 0;
        final boolean _tmpAvailableForDineIn;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
        _tmpAvailableForDineIn = _tmp_4 != 0;
        final Integer _tmpMinOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
          _tmpMinOrderQuantity = null;
        } else {
          _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
        }
        final Integer _tmpMaxOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
          _tmpMaxOrderQuantity = null;
        } else {
          _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
        }
        final Float _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
        }
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final int _tmpSize;
        // size is read without a null check, just as the binders write it without one.
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          // A stored NULL product id becomes a null Integer here, so callers of this method may
          // see variants with no product.
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final boolean _tmpAvailableAtAllTimes;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
        _tmpAvailableAtAllTimes = _tmp_5 != 0;
        final List<Integer> _tmpOrderTypes;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
        _tmpOrderTypes = __listConverter.fromString(_tmp_6);
        _item = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor never stays open after this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of active variants flagged available at all times. A qualifying variant is
  // returned whether or not it has any cross-reference rows, because the LEFT JOIN keeps variants
  // with no match.
  @Override
  public List<Variant> getAvailableAtAllTimes() {
    // GROUP BY variants.variant_id folds the rows the LEFT JOIN multiplies, so each variant
    // appears once even when it is linked to several availability groups. Example: variant 11
    // linked to groups 2 and 3 is in the list once. The availability_group_id column is selected
    // but never read into Variant.
    final String _sql = "SELECT variants.*, variant_availability_group_cross_ref.availability_group_id AS `availability_group_id` FROM variants LEFT JOIN variant_availability_group_cross_ref ON variants.variant_id = variant_availability_group_cross_ref.variant_id WHERE is_active = 1 AND variants.available_at_all_times = 1 GROUP BY variants.variant_id";
    // Zero arguments are needed: both conditions in the WHERE clause compare with literals.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only availability_group_id is taken from the cross-reference table, so variant_id here
      // resolves to the column from the variants table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
      final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
      final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
      final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
      final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
      // After grouping, getCount equals the number of distinct matching variants, not the number
      // of joined rows.
      final List<Variant> _result = new ArrayList<Variant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Variant _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final Integer _tmpUpsizedVersion;
        if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
          _tmpUpsizedVersion = null;
        } else {
          _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
        }
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // The WHERE clause already requires is_active = 1, so every Variant from this query comes
        // back with active set to true.
        _tmpActive = _tmp != 0;
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final Float _tmpDiscountedPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpMainPhotoUrl;
        _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
        final boolean _tmpOutOfStock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
        _tmpOutOfStock = _tmp_1 != 0;
        final Date _tmpOutOfStockUntil;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
        }
        _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
        final boolean _tmpAvailableForDelivery;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
        _tmpAvailableForDelivery = _tmp_3 != 0;
        final boolean _tmpAvailableForDineIn;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
        _tmpAvailableForDineIn = _tmp_4 != 0;
        final Integer _tmpMinOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
          _tmpMinOrderQuantity = null;
        } else {
          _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
        }
        final Integer _tmpMaxOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
          _tmpMaxOrderQuantity = null;
        } else {
          _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
        }
        final Float _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
        }
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final boolean _tmpAvailableAtAllTimes;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
        // Likewise, available_at_all_times is 1 on every returned row, so this always maps to true
        // here.
        _tmpAvailableAtAllTimes = _tmp_5 != 0;
        final List<Integer> _tmpOrderTypes;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
        _tmpOrderTypes = __listConverter.fromString(_tmp_6);
        _item = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
        _result.add(_item);
      }
      // The list follows the grouped result order and has at most one entry per variant_id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the active variants of one product. Example: product 5 with variant 20 active
  // and variant 21 inactive returns a list holding only variant 20.
  @Override
  public List<Variant> filter(final int productId) {
    final String _sql = "SELECT * FROM variants WHERE product_id = ? AND is_active = 1";
    // Sized for one argument, bound to the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction so all rows come from one view of the table, even if the
    // cursor loads them in more than one window. The transaction writes nothing.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
        final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
        final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
        final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
        final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
        final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
        final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
        final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
        final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
        final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
        final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
        final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
        final List<Variant> _result = new ArrayList<Variant>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Variant _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final Integer _tmpUpsizedVersion;
          if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
            _tmpUpsizedVersion = null;
          } else {
            _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
          }
          final String _tmpSku;
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final int _tmpMerchantId;
          _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp != 0;
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          final Float _tmpDiscountedPrice;
          if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
          }
          final String _tmpMainPhotoUrl;
          _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
          final boolean _tmpOutOfStock;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
          _tmpOutOfStock = _tmp_1 != 0;
          final Date _tmpOutOfStockUntil;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
          }
          _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
          final boolean _tmpAvailableForDelivery;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
          _tmpAvailableForDelivery = _tmp_3 != 0;
          final boolean _tmpAvailableForDineIn;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
          _tmpAvailableForDineIn = _tmp_4 != 0;
          final Integer _tmpMinOrderQuantity;
          if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
            _tmpMinOrderQuantity = null;
          } else {
            _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
          }
          final Integer _tmpMaxOrderQuantity;
          if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
            _tmpMaxOrderQuantity = null;
          } else {
            _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
          }
          final Float _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final Float _tmpWeight;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
          }
          final int _tmpSize;
          _tmpSize = _cursor.getInt(_cursorIndexOfSize);
          final Integer _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            // Every row here matched product_id = ?, so this value is never null and always equals
            // productId.
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          }
          final boolean _tmpAvailableAtAllTimes;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
          _tmpAvailableAtAllTimes = _tmp_5 != 0;
          final List<Integer> _tmpOrderTypes;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
          _tmpOrderTypes = __listConverter.fromString(_tmp_6);
          _item = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
          _result.add(_item);
        }
        // The transaction is marked successful once the list is built. If it ended unmarked inside
        // an outer transaction, the whole outer transaction would be rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the query are released here, before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read of the active variants of one product that are either available at all times or
  // linked to at least one of the given groups, each variant once. Example: productId 7 with
  // groups [2, 5]. Always-available variant 30 and variant 31, linked to group 5, are returned.
  // Variant 32, linked only to group 9, is not.
  @Override
  public List<Variant> filter(final int productId, final List<Integer> availabilityGroupId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL text is built on every call because the IN list needs one placeholder per group id.
    _stringBuilder.append("SELECT variants.*, variant_availability_group_cross_ref.availability_group_id AS `availability_group_id` FROM variants LEFT JOIN variant_availability_group_cross_ref ON variants.variant_id = variant_availability_group_cross_ref.variant_id WHERE variants.product_id = ");
    _stringBuilder.append("?");
    // A variant with no cross-reference row has a NULL availability_group_id after the LEFT JOIN,
    // and NULL IN (...) is never true. Such a variant is returned only through
    // available_at_all_times = 1.
    _stringBuilder.append(" AND variants.is_active = 1 AND (variants.available_at_all_times = 1 OR `availability_group_id` IN (");
    final int _inputSize = availabilityGroupId.size();
    // appendPlaceholders writes n comma-separated question marks. An empty list writes none,
    // giving IN (), which SQLite evaluates as false, so only always-available variants match. Each
    // id adds one bound parameter, so a very long list can exceed SQLite's limit on parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // WHERE filters the joined rows before grouping. Example: a variant linked to groups 2 and 5,
    // with only group 5 requested, keeps the one joined row for group 5 and appears once.
    _stringBuilder.append(")) GROUP BY variants.variant_id");
    final String _sql = _stringBuilder.toString();
    // Example: groups [2, 5] give 1 + 2 = 3 parameters.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    // Group ids start at index 2 because index 1 holds productId. With productId 7 and groups [2,
    // 5], index 1 binds 7, index 2 binds 2 and index 3 binds 5.
    _argIndex = 2;
    for (Integer _item : availabilityGroupId) {
      // Each Integer is unboxed to a long for binding, so list elements must be non-null.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Wrapped in a transaction like filter(int), so the joined and grouped rows come from one view
    // of both tables.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
        final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
        final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
        final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
        final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
        final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
        final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
        final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
        final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
        final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
        final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
        final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
        final List<Variant> _result = new ArrayList<Variant>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Variant _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final Integer _tmpUpsizedVersion;
          if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
            _tmpUpsizedVersion = null;
          } else {
            _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
          }
          final String _tmpSku;
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final int _tmpMerchantId;
          _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          // The WHERE clause requires is_active = 1, so active is always true for these rows.
          _tmpActive = _tmp != 0;
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          final Float _tmpDiscountedPrice;
          if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
          }
          final String _tmpMainPhotoUrl;
          _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
          final boolean _tmpOutOfStock;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
          _tmpOutOfStock = _tmp_1 != 0;
          final Date _tmpOutOfStockUntil;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
          }
          _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
          final boolean _tmpAvailableForDelivery;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
          _tmpAvailableForDelivery = _tmp_3 != 0;
          final boolean _tmpAvailableForDineIn;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
          _tmpAvailableForDineIn = _tmp_4 != 0;
          final Integer _tmpMinOrderQuantity;
          if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
            _tmpMinOrderQuantity = null;
          } else {
            _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
          }
          final Integer _tmpMaxOrderQuantity;
          if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
            _tmpMaxOrderQuantity = null;
          } else {
            _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
          }
          final Float _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final Float _tmpWeight;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
          }
          final int _tmpSize;
          _tmpSize = _cursor.getInt(_cursorIndexOfSize);
          final Integer _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          }
          final boolean _tmpAvailableAtAllTimes;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
          // This flag can be false here: a variant returned only because of a listed group has
          // available_at_all_times 0.
          _tmpAvailableAtAllTimes = _tmp_5 != 0;
          final List<Integer> _tmpOrderTypes;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
          _tmpOrderTypes = __listConverter.fromString(_tmp_6);
          _item_1 = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
          _result.add(_item_1);
        }
        // Reached only when every row mapped without throwing. An exception skips it, and the read
        // transaction ends unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read of the variants whose code is in the list, active or not. Example: codes [A, B,
  // A] use three placeholders and return at most the rows coded A or B. Repeated codes match a row
  // only once, and a code with no row adds nothing. An empty list gives IN (), which matches no
  // row.
  @Override
  public List<Variant> filter(final List<String> codes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM variants WHERE variants.code IN (");
    final int _inputSize = codes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the list size, since the codes are the only parameters.
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : codes) {
      // Codes are bound as text from index 1, in list order.
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // No transaction is opened for this read, unlike the product filters.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
      final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
      final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
      final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
      final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
      final List<Variant> _result = new ArrayList<Variant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Variant _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        // Each returned code is one of the requested codes, since it matched the IN list.
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final Integer _tmpUpsizedVersion;
        if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
          _tmpUpsizedVersion = null;
        } else {
          _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
        }
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final Float _tmpDiscountedPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpMainPhotoUrl;
        _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
        final boolean _tmpOutOfStock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
        _tmpOutOfStock = _tmp_1 != 0;
        final Date _tmpOutOfStockUntil;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
        }
        _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
        final boolean _tmpAvailableForDelivery;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
        _tmpAvailableForDelivery = _tmp_3 != 0;
        final boolean _tmpAvailableForDineIn;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
        _tmpAvailableForDineIn = _tmp_4 != 0;
        final Integer _tmpMinOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
          _tmpMinOrderQuantity = null;
        } else {
          _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
        }
        final Integer _tmpMaxOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
          _tmpMaxOrderQuantity = null;
        } else {
          _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
        }
        final Float _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
        }
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final boolean _tmpAvailableAtAllTimes;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
        _tmpAvailableAtAllTimes = _tmp_5 != 0;
        final List<Integer> _tmpOrderTypes;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
        _tmpOrderTypes = __listConverter.fromString(_tmp_6);
        _item_1 = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of every variant of one product, active or inactive. Example: product 5 with
  // variant 20 active and variant 21 inactive returns both, where filter(int) would return only
  // variant 20.
  @Override
  public List<Variant> filterAll(final int productId) {
    final String _sql = "SELECT * FROM variants WHERE product_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    // Same read transaction as filter(int): no writes, committed only after every row is mapped.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
        final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
        final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
        final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
        final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
        final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
        final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
        final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
        final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
        final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
        final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
        final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
        final List<Variant> _result = new ArrayList<Variant>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Variant _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final Integer _tmpUpsizedVersion;
          if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
            _tmpUpsizedVersion = null;
          } else {
            _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
          }
          final String _tmpSku;
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final int _tmpMerchantId;
          _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          // Without an is_active filter this flag may be true or false, so callers must check it
          // themselves.
          _tmpActive = _tmp != 0;
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          final Float _tmpDiscountedPrice;
          if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
          }
          final String _tmpMainPhotoUrl;
          _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
          final boolean _tmpOutOfStock;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
          _tmpOutOfStock = _tmp_1 != 0;
          final Date _tmpOutOfStockUntil;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
          }
          _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
          final boolean _tmpAvailableForDelivery;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
          _tmpAvailableForDelivery = _tmp_3 != 0;
          final boolean _tmpAvailableForDineIn;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
          _tmpAvailableForDineIn = _tmp_4 != 0;
          final Integer _tmpMinOrderQuantity;
          if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
            _tmpMinOrderQuantity = null;
          } else {
            _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
          }
          final Integer _tmpMaxOrderQuantity;
          if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
            _tmpMaxOrderQuantity = null;
          } else {
            _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
          }
          final Float _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final Float _tmpWeight;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
          }
          final int _tmpSize;
          _tmpSize = _cursor.getInt(_cursorIndexOfSize);
          final Integer _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          }
          final boolean _tmpAvailableAtAllTimes;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
          _tmpAvailableAtAllTimes = _tmp_5 != 0;
          final List<Integer> _tmpOrderTypes;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
          _tmpOrderTypes = __listConverter.fromString(_tmp_6);
          _item = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
          _result.add(_item);
        }
        // Reached only when mapping finished without an exception, so a failed read never marks an
        // enclosing transaction for commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same join, availability rule and grouping as filter(int, List), but with no is_active
  // condition. Inactive variants that are always available, or linked to a listed group, are
  // returned too.
  @Override
  public List<Variant> filterAll(final int productId, final List<Integer> availabilityGroupId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT variants.*, variant_availability_group_cross_ref.availability_group_id AS `availability_group_id` FROM variants LEFT JOIN variant_availability_group_cross_ref ON variants.variant_id = variant_availability_group_cross_ref.variant_id WHERE variants.product_id = ");
    _stringBuilder.append("?");
    // Parameter layout is the same as filter(int, List): productId at index 1, group ids from
    // index 2.
    _stringBuilder.append(" AND (variants.available_at_all_times = 1 OR `availability_group_id` IN (");
    final int _inputSize = availabilityGroupId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) GROUP BY variants.variant_id");
    final String _sql = _stringBuilder.toString();
    // Example: productId 3 with groups [4] gives 1 + 1 = 2 parameters. An empty group list still
    // needs the one productId parameter.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    for (Integer _item : availabilityGroupId) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
        final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
        final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
        final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
        final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
        final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
        final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
        final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
        final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
        final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
        final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
        final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
        final List<Variant> _result = new ArrayList<Variant>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Variant _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final Integer _tmpUpsizedVersion;
          if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
            _tmpUpsizedVersion = null;
          } else {
            _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
          }
          final String _tmpSku;
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final int _tmpMerchantId;
          _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          // Active may be false here, since this query does not filter on is_active.
          _tmpActive = _tmp != 0;
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          final Float _tmpDiscountedPrice;
          if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
          }
          final String _tmpMainPhotoUrl;
          _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
          final boolean _tmpOutOfStock;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
          _tmpOutOfStock = _tmp_1 != 0;
          final Date _tmpOutOfStockUntil;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
          }
          _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
          final boolean _tmpAvailableForDelivery;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
          _tmpAvailableForDelivery = _tmp_3 != 0;
          final boolean _tmpAvailableForDineIn;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
          _tmpAvailableForDineIn = _tmp_4 != 0;
          final Integer _tmpMinOrderQuantity;
          if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
            _tmpMinOrderQuantity = null;
          } else {
            _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
          }
          final Integer _tmpMaxOrderQuantity;
          if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
            _tmpMaxOrderQuantity = null;
          } else {
            _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
          }
          final Float _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final Float _tmpWeight;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmpWeight = null;
          } else {
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
          }
          final int _tmpSize;
          _tmpSize = _cursor.getInt(_cursorIndexOfSize);
          final Integer _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          }
          final boolean _tmpAvailableAtAllTimes;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
          _tmpAvailableAtAllTimes = _tmp_5 != 0;
          final List<Integer> _tmpOrderTypes;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
          _tmpOrderTypes = __listConverter.fromString(_tmp_6);
          _item_1 = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read across all products of active variants that are always available or linked to
  // one of the given groups. Example: product 4 with variant 10 always available and variant 11 in
  // group 2, with groups [2], gives one Variant for product 4. A product whose only variant is
  // linked to group 6 is left out.
  @Override
  public List<Variant> filterWithAvailability(final List<Integer> availabilityGroupId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT variants.*, variant_availability_group_cross_ref.availability_group_id AS `availability_group_id` FROM variants LEFT JOIN variant_availability_group_cross_ref ON variants.variant_id = variant_availability_group_cross_ref.variant_id WHERE variants.is_active = 1 AND (variants.available_at_all_times = 1 OR `availability_group_id` IN (");
    final int _inputSize = availabilityGroupId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping on product_id instead of variant_id collapses all matching variants of one product
    // into a single row, and the query does not fix which variant's columns fill it. Variants with
    // NULL product_id are grouped together into one row.
    _stringBuilder.append(")) GROUP BY variants.product_id");
    final String _sql = _stringBuilder.toString();
    // There is no leading fixed parameter, so the group ids take indices 1 to n and n equals the
    // list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : availabilityGroupId) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
      final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
      final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
      final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
      final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
      final List<Variant> _result = new ArrayList<Variant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Variant _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final Integer _tmpUpsizedVersion;
        if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
          _tmpUpsizedVersion = null;
        } else {
          _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
        }
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final Float _tmpDiscountedPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpMainPhotoUrl;
        _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
        final boolean _tmpOutOfStock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
        _tmpOutOfStock = _tmp_1 != 0;
        final Date _tmpOutOfStockUntil;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
        }
        _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
        final boolean _tmpAvailableForDelivery;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
        _tmpAvailableForDelivery = _tmp_3 != 0;
        final boolean _tmpAvailableForDineIn;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
        _tmpAvailableForDineIn = _tmp_4 != 0;
        final Integer _tmpMinOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
          _tmpMinOrderQuantity = null;
        } else {
          _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
        }
        final Integer _tmpMaxOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
          _tmpMaxOrderQuantity = null;
        } else {
          _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
        }
        final Float _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
        }
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          // After grouping, each product id appears at most once across the returned list.
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final boolean _tmpAvailableAtAllTimes;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
        _tmpAvailableAtAllTimes = _tmp_5 != 0;
        final List<Integer> _tmpOrderTypes;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
        _tmpOrderTypes = __listConverter.fromString(_tmp_6);
        _item_1 = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of one row by variant_id, with no is_active filter. Returns null when no row
  // matches.
  @Override
  public Variant by(final int id) {
    final String _sql = "SELECT * FROM variants WHERE variant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
      final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
      final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
      final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
      final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
      final Variant _result;
      // Only the first row is mapped; any further rows the cursor holds are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // The mapped id equals the requested id, since it matched variant_id = ?.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final Integer _tmpUpsizedVersion;
        if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
          _tmpUpsizedVersion = null;
        } else {
          _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
        }
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final Float _tmpDiscountedPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpMainPhotoUrl;
        _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
        final boolean _tmpOutOfStock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
        _tmpOutOfStock = _tmp_1 != 0;
        final Date _tmpOutOfStockUntil;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
        }
        _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
        final boolean _tmpAvailableForDelivery;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
        _tmpAvailableForDelivery = _tmp_3 != 0;
        final boolean _tmpAvailableForDineIn;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
        _tmpAvailableForDineIn = _tmp_4 != 0;
        final Integer _tmpMinOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
          _tmpMinOrderQuantity = null;
        } else {
          _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
        }
        final Integer _tmpMaxOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
          _tmpMaxOrderQuantity = null;
        } else {
          _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
        }
        final Float _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
        }
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final boolean _tmpAvailableAtAllTimes;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
        _tmpAvailableAtAllTimes = _tmp_5 != 0;
        final List<Integer> _tmpOrderTypes;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
        _tmpOrderTypes = __listConverter.fromString(_tmp_6);
        _result = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the active variants whose ids are in the list. Example: ids [5, 5, 8] with
  // variant 8 inactive gives only the Variant for 5. Inactive or unknown ids are left out and
  // repeated ids give one row, so the result can be shorter than the input and need not follow its
  // order.
  @Override
  public List<Variant> by(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The is_active condition is applied before the IN test, so asking for an inactive id by its
    // number does not return it. by(int) has no such filter.
    _stringBuilder.append("SELECT * FROM variants WHERE is_active = 1 AND variant_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // Ids are bound from index 1 in list order, each unboxed from its Integer.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
      final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
      final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
      final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
      final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
      final List<Variant> _result = new ArrayList<Variant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Variant _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final Integer _tmpUpsizedVersion;
        if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
          _tmpUpsizedVersion = null;
        } else {
          _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
        }
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Active is always true here because the WHERE clause requires is_active = 1.
        _tmpActive = _tmp != 0;
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final Float _tmpDiscountedPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpMainPhotoUrl;
        _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
        final boolean _tmpOutOfStock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
        _tmpOutOfStock = _tmp_1 != 0;
        final Date _tmpOutOfStockUntil;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
        }
        _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
        final boolean _tmpAvailableForDelivery;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
        _tmpAvailableForDelivery = _tmp_3 != 0;
        final boolean _tmpAvailableForDineIn;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
        _tmpAvailableForDineIn = _tmp_4 != 0;
        final Integer _tmpMinOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
          _tmpMinOrderQuantity = null;
        } else {
          _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
        }
        final Integer _tmpMaxOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
          _tmpMaxOrderQuantity = null;
        } else {
          _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
        }
        final Float _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
        }
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final boolean _tmpAvailableAtAllTimes;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
        _tmpAvailableAtAllTimes = _tmp_5 != 0;
        final List<Integer> _tmpOrderTypes;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
        _tmpOrderTypes = __listConverter.fromString(_tmp_6);
        _item_1 = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of every row with out_of_stock = 1, active or not. out_of_stock_until is
  // returned as stored and is not compared with the current time here.
  @Override
  public List<Variant> getOutOfStocksVariants() {
    // Only exactly 1 matches. Rows written through this class store out_of_stock as 0 or 1, so
    // every out-of-stock Variant saved here is found.
    final String _sql = "SELECT variants.* FROM variants WHERE variants.out_of_stock = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUpsizedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "upsized_version");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discounted_price");
      final int _cursorIndexOfMainPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "main_photo_url");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock");
      final int _cursorIndexOfOutOfStockUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_until");
      final int _cursorIndexOfAvailableForDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_delivery");
      final int _cursorIndexOfAvailableForDineIn = CursorUtil.getColumnIndexOrThrow(_cursor, "available_for_dine_in");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfAvailableAtAllTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "available_at_all_times");
      final int _cursorIndexOfOrderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_types");
      final List<Variant> _result = new ArrayList<Variant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Variant _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final Integer _tmpUpsizedVersion;
        if (_cursor.isNull(_cursorIndexOfUpsizedVersion)) {
          _tmpUpsizedVersion = null;
        } else {
          _tmpUpsizedVersion = _cursor.getInt(_cursorIndexOfUpsizedVersion);
        }
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final Float _tmpDiscountedPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getFloat(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpMainPhotoUrl;
        _tmpMainPhotoUrl = _cursor.getString(_cursorIndexOfMainPhotoUrl);
        final boolean _tmpOutOfStock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
        // Always true for these rows, since the WHERE clause selects out_of_stock = 1.
        _tmpOutOfStock = _tmp_1 != 0;
        final Date _tmpOutOfStockUntil;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
        }
        // May still be null when the stored date column is NULL, so an out-of-stock Variant need
        // not carry an end date.
        _tmpOutOfStockUntil = __dateConverter.toDate(_tmp_2);
        final boolean _tmpAvailableForDelivery;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
        _tmpAvailableForDelivery = _tmp_3 != 0;
        final boolean _tmpAvailableForDineIn;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
        _tmpAvailableForDineIn = _tmp_4 != 0;
        final Integer _tmpMinOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
          _tmpMinOrderQuantity = null;
        } else {
          _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
        }
        final Integer _tmpMaxOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMaxOrderQuantity)) {
          _tmpMaxOrderQuantity = null;
        } else {
          _tmpMaxOrderQuantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
        }
        final Float _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
        }
        final Float _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        }
        final Float _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        final boolean _tmpAvailableAtAllTimes;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
        _tmpAvailableAtAllTimes = _tmp_5 != 0;
        final List<Integer> _tmpOrderTypes;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfOrderTypes);
        _tmpOrderTypes = __listConverter.fromString(_tmp_6);
        _item = new Variant(_tmpId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists converters that must be supplied from outside. It is empty because DateConverter and
  // ListConverter are created directly in this class's fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
