/*
 * Stores and loads Promotion rows in the promotions table through Room. Each write method runs one
 * of three statement adapters inside an explicit transaction through CoroutinesRoom. Each read
 * method runs a SELECT and rebuilds every row through the 25-argument Promotion constructor. The
 * insert and update binders fill the same 25 columns in the same positions, and all three readers
 * decode them the same way, so a column that is added, renamed or moved must change in every one
 * of them together. One DateConverter turns dates into nullable Long values and back for both
 * binders and readers, and booleans are stored as 0 or 1. Writes suspend through a Continuation,
 * while reads block the calling thread.
 */
package com.tormerio.android.models.promotions;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalraNix.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract methods of PromotionDao against the RoomDatabase given to the
 * constructor. Every adapter and query goes through that one database, so its transactions and its
 * pool of query objects are shared by all calls on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionDao_Impl extends PromotionDao {
  // The database behind every adapter, transaction and query here. Room's transaction calls and
  // its assertNotSuspendingTransaction check both run against it.
  private final RoomDatabase __db;

  // Upsert adapter used by updateOrCreate and bulkCreate. It is built once, and it keeps its
  // INSERT OR REPLACE statement so the statement can be rebound for each entity instead of being
  // prepared again.
  private final EntityInsertionAdapter<Promotion> __insertionAdapterOfPromotion;

  // One converter is shared by both binders and all three readers, so dates are written and read
  // back through the same conversion. Changing it changes how start_date and end_date values
  // already stored are read, and what active() compares.
  private final DateConverter __dateConverter = new DateConverter();

  // Deletes by promotion_id alone. Every other field of the Promotion passed in is ignored, so a
  // copy whose other fields are out of date still removes the row with the same id.
  private final EntityDeletionOrUpdateAdapter<Promotion> __deletionAdapterOfPromotion;

  // Update adapter that overwrites all 25 columns of the row found by id. It never inserts, which
  // is the difference from the upsert adapter.
  private final EntityDeletionOrUpdateAdapter<Promotion> __updateAdapterOfPromotion;

  // Builds the three adapters once, against the same database. Each adapter holds its own SQL and
  // binder, and each binder reads the values straight from the entity's getters at call time.
  public PromotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotion = new EntityInsertionAdapter<Promotion>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means that when a new row clashes with an existing one on a uniqueness
        // constraint such as the key, SQLite deletes the old row and then inserts this one. The 25
        // placeholders are filled by bind below, in the order of this column list.
        return "INSERT OR REPLACE INTO `promotions` (`promotion_id`,`code`,`name`,`description`,`start_date`,`end_date`,`usage_type`,`usage_frequency`,`valid_on_onday`,`valid_on_tuesday`,`valid_on_wednesday`,`valid_on_thursday`,`valid_on_friday`,`valid_on_saturday`,`valid_on_sunday`,`min_order_quantity`,`min_order_value`,`discount_value`,`discount_percentage`,`type`,`voucher_code`,`is_active`,`can_be_combined`,`merchant_id`,`image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Promotion value) {
        // Placeholder numbers follow the column list above: 1 is promotion_id and 25 is image_url.
        // If two numbers were swapped, values would be stored in the wrong columns without any
        // error, because SQLite does not reject a value whose type differs from the column's.
        stmt.bindLong(1, value.getId());
        // code is bound with no null check, unlike name and description, so this write expects
        // every Promotion to have a code.
        stmt.bindString(2, value.getCode());
        // Nullable text fields bind SQL NULL when absent. A null name therefore reads back as null
        // through the isNull checks in the readers, not as an empty string.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Dates pass through the shared converter first. When it gives null, start_date is stored
        // as NULL, and active() can never return that row, because its comparisons with NULL are
        // never true.
        final Long _tmp = __dateConverter.fromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // usage_type comes from a primitive and is always bound. usage_frequency, just below, is a
        // boxed Integer and may be stored as NULL.
        stmt.bindLong(7, value.getUsageType());
        if (value.getUsageFrequency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUsageFrequency());
        }
        // Each weekday flag is stored as 1 for true and 0 for false. The readers treat any nonzero
        // value as true, so a value written here reads back unchanged.
        final int _tmp_2 = value.getValidOnMonday() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = value.getValidonTuesday() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.getValidOnWednesday() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5 = value.getValidOnThursday() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6 = value.getValidOnFriday() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7 = value.getValidOnSaturday() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8 = value.getValidOnSunday() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        // The minimum quantity is bound as an integer, while the minimum order value and both
        // discount fields are bound as doubles. This matches the getInt and getDouble calls the
        // readers use for the same columns.
        if (value.getMinOrderQuantity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMinOrderQuantity());
        }
        if (value.getMinOrderValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getMinOrderValue());
        }
        if (value.getDiscountValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getDiscountValue());
        }
        if (value.getDiscountPercentage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getDiscountPercentage());
        }
        // type is a primitive and always bound, just as merchant_id is at position 24.
        stmt.bindLong(20, value.getType());
        if (value.getVoucherCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVoucherCode());
        }
        // A true flag is stored as exactly 1. active() filters on is_active = 1, so only
        // promotions written with isActive true are returned by it.
        final int _tmp_9 = value.isActive() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        final int _tmp_10 = value.getCanBeCombined() ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        stmt.bindLong(24, value.getMerchantId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImageUrl());
        }
      }
    };
    // The delete adapter shares the database and the id column with the others. Its statement has
    // a single placeholder.
    this.__deletionAdapterOfPromotion = new EntityDeletionOrUpdateAdapter<Promotion>(__db) {
      @Override
      protected String createQuery() {
        // Matches on promotion_id only. Deleting an id that has no row changes nothing and raises
        // no error.
        return "DELETE FROM `promotions` WHERE `promotion_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Promotion value) {
        // Only placeholder 1 exists, so the id is the only value read from the entity.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter binds 26 values: the 25 columns to set, then the id used to find the row.
    this.__updateAdapterOfPromotion = new EntityDeletionOrUpdateAdapter<Promotion>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops this statement and undoes its changes if it breaks a constraint.
        // The 26th placeholder is the key in the WHERE clause, so an entity whose id has no row
        // updates nothing.
        return "UPDATE OR ABORT `promotions` SET `promotion_id` = ?,`code` = ?,`name` = ?,`description` = ?,`start_date` = ?,`end_date` = ?,`usage_type` = ?,`usage_frequency` = ?,`valid_on_onday` = ?,`valid_on_tuesday` = ?,`valid_on_wednesday` = ?,`valid_on_thursday` = ?,`valid_on_friday` = ?,`valid_on_saturday` = ?,`valid_on_sunday` = ?,`min_order_quantity` = ?,`min_order_value` = ?,`discount_value` = ?,`discount_percentage` = ?,`type` = ?,`voucher_code` = ?,`is_active` = ?,`can_be_combined` = ?,`merchant_id` = ?,`image_url` = ? WHERE `promotion_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Promotion value) {
        // Positions 1 to 25 mirror the insert binder line for line. If one binder is edited, the
        // other has to be edited the same way, or inserts and updates will store different
        // layouts.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getCode());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final Long _tmp = __dateConverter.fromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        stmt.bindLong(7, value.getUsageType());
        if (value.getUsageFrequency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUsageFrequency());
        }
        final int _tmp_2 = value.getValidOnMonday() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3 = value.getValidonTuesday() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.getValidOnWednesday() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5 = value.getValidOnThursday() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final int _tmp_6 = value.getValidOnFriday() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        final int _tmp_7 = value.getValidOnSaturday() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8 = value.getValidOnSunday() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        if (value.getMinOrderQuantity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getMinOrderQuantity());
        }
        if (value.getMinOrderValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getMinOrderValue());
        }
        if (value.getDiscountValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getDiscountValue());
        }
        if (value.getDiscountPercentage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getDiscountPercentage());
        }
        stmt.bindLong(20, value.getType());
        if (value.getVoucherCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVoucherCode());
        }
        final int _tmp_9 = value.isActive() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        final int _tmp_10 = value.getCanBeCombined() ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        stmt.bindLong(24, value.getMerchantId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImageUrl());
        }
        // The id is bound a second time, as the WHERE value. With id 7 the statement sets
        // promotion_id = 7 where promotion_id = 7, so update never changes a row's key.
        stmt.bindLong(26, value.getId());
      }
    };
  }

  // Upserts one promotion and returns the row id that SQLite reports for the inserted row.
  // CoroutinesRoom.execute, called with true, runs the Callable in a transaction-enabled context
  // and resumes $completion with its value. The Object returned here is either that value or the
  // coroutine suspension marker.
  @Override
  public Object updateOrCreate(final Promotion entity, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the write all-or-nothing. setTransactionSuccessful is
        // reached only if the insert returns normally, and endTransaction in finally then commits;
        // if the insert throws, the same call rolls back.
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the rowid of the row just inserted. Under REPLACE, a clashing
          // row is deleted first, so the id returned belongs to the newly inserted row.
          Long _result = __insertionAdapterOfPromotion.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Upserts every promotion in the list inside one transaction. An exception on any row rolls back
  // the rows already written in this call, and an empty list simply commits an empty transaction.
  @Override
  public Object bulkCreate(final List<? extends Promotion> entities, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The one prepared statement is rebound and run for each entity in list order. If two
          // entries share an id, the later one replaces the earlier, and only the later one is
          // left.
          __insertionAdapterOfPromotion.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose promotion_id equals the entity's id, inside its own transaction.
  @Override
  public Object delete(final Promotion entity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows it changed, but that count is not passed on. The
          // method returns Unit whether or not a row existed.
          __deletionAdapterOfPromotion.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each listed promotion by id in a single transaction. A failure partway through rolls
  // back the deletions already made.
  @Override
  public Object deleteAll(final List<? extends Promotion> entities, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple rebinds the single DELETE statement once for each entity and runs it.
          __deletionAdapterOfPromotion.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites every column of the row that matches the entity's id. When no row matches, nothing
  // changes and nothing is inserted, unlike updateOrCreate.
  @Override
  public Object update(final Promotion entity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An ABORT raised by a constraint makes handle throw. setTransactionSuccessful is then
          // skipped, so the finally block rolls the transaction back.
          __updateAdapterOfPromotion.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates each entity in list order within one transaction. An abort on any one entity rolls
  // back the whole batch, because setTransactionSuccessful is only reached after handleMultiple
  // returns.
  @Override
  public Object updateAll(final List<? extends Promotion> entities, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPromotion.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking read of the whole table, with each row mapped into a new Promotion. An empty table
  // gives an empty list, never null.
  @Override
  public List<Promotion> all() {
    final String _sql = "SELECT * FROM promotions";
    // acquire takes a query object from Room's shared pool, sized here for 0 arguments. It must go
    // back to the pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this thread is inside a transaction opened by a suspending Room call, because a
    // blocking read is not allowed there.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, so rows are read from the open
    // cursor, which must be closed below. null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_type");
      final int _cursorIndexOfUsageFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_frequency");
      // The weekday columns are looked up under exactly the names the write statements use,
      // valid_on_onday included. The names on the read side and the write side must stay
      // identical, or this lookup throws.
      final int _cursorIndexOfValidOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_onday");
      final int _cursorIndexOfValidonTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_tuesday");
      final int _cursorIndexOfValidOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_wednesday");
      final int _cursorIndexOfValidOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_thursday");
      final int _cursorIndexOfValidOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_friday");
      final int _cursorIndexOfValidOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_saturday");
      final int _cursorIndexOfValidOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_sunday");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMinOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_value");
      final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_value");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percentage");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfCanBeCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_combined");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // The list is sized from getCount, so adding every row never has to grow it.
      final List<Promotion> _result = new ArrayList<Promotion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Promotion _item;
        final int _tmpId;
        // promotion_id and code are read without null checks, matching the binders, which always
        // bind both.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpName;
        // Nullable text columns turn SQL NULL into Java null explicitly, so that a missing name
        // stays distinguishable from an empty one.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Date _tmpStartDate;
        final Long _tmp;
        // A NULL date is still handed to the converter, as null. toDate therefore decides what a
        // missing start date becomes.
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __dateConverter.toDate(_tmp);
        final Date _tmpEndDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __dateConverter.toDate(_tmp_1);
        final int _tmpUsageType;
        _tmpUsageType = _cursor.getInt(_cursorIndexOfUsageType);
        final Integer _tmpUsageFrequency;
        // isNull is checked before every boxed numeric read, because getInt or getDouble on a NULL
        // column returns a number rather than null. Without the check, a missing value would come
        // back as a value.
        if (_cursor.isNull(_cursorIndexOfUsageFrequency)) {
          _tmpUsageFrequency = null;
        } else {
          _tmpUsageFrequency = _cursor.getInt(_cursorIndexOfUsageFrequency);
        }
        final boolean _tmpValidOnMonday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfValidOnMonday);
        // Any nonzero value reads as true: 1 gives true, 0 gives false, and a stored 2 would also
        // give true.
        _tmpValidOnMonday = _tmp_2 != 0;
        final boolean _tmpValidonTuesday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfValidonTuesday);
        _tmpValidonTuesday = _tmp_3 != 0;
        final boolean _tmpValidOnWednesday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfValidOnWednesday);
        _tmpValidOnWednesday = _tmp_4 != 0;
        final boolean _tmpValidOnThursday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfValidOnThursday);
        _tmpValidOnThursday = _tmp_5 != 0;
        final boolean _tmpValidOnFriday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfValidOnFriday);
        _tmpValidOnFriday = _tmp_6 != 0;
        final boolean _tmpValidOnSaturday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfValidOnSaturday);
        _tmpValidOnSaturday = _tmp_7 != 0;
        final boolean _tmpValidOnSunday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfValidOnSunday);
        _tmpValidOnSunday = _tmp_8 != 0;
        final Integer _tmpMinOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
          _tmpMinOrderQuantity = null;
        } else {
          _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
        }
        final Double _tmpMinOrderValue;
        if (_cursor.isNull(_cursorIndexOfMinOrderValue)) {
          _tmpMinOrderValue = null;
        } else {
          // The minimum order value and the discount amounts are read as doubles, the same type
          // the binders wrote.
          _tmpMinOrderValue = _cursor.getDouble(_cursorIndexOfMinOrderValue);
        }
        final Double _tmpDiscountValue;
        if (_cursor.isNull(_cursorIndexOfDiscountValue)) {
          _tmpDiscountValue = null;
        } else {
          _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
        }
        final Double _tmpDiscountPercentage;
        if (_cursor.isNull(_cursorIndexOfDiscountPercentage)) {
          _tmpDiscountPercentage = null;
        } else {
          _tmpDiscountPercentage = _cursor.getDouble(_cursorIndexOfDiscountPercentage);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpVoucherCode;
        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
          _tmpVoucherCode = null;
        } else {
          _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
        }
        final boolean _tmpIsActive;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsActive);
        // is_active is decoded the same nonzero way here. This reader applies no filter of its
        // own, so inactive promotions are included in the result.
        _tmpIsActive = _tmp_9 != 0;
        final boolean _tmpCanBeCombined;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCanBeCombined);
        _tmpCanBeCombined = _tmp_10 != 0;
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        // The constructor arguments are positional and must follow Promotion's parameter order.
        // Swapping two values of the same type, such as two weekday flags, would still compile,
        // and the mistake would not surface here.
        _item = new Promotion(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpStartDate,_tmpEndDate,_tmpUsageType,_tmpUsageFrequency,_tmpValidOnMonday,_tmpValidonTuesday,_tmpValidOnWednesday,_tmpValidOnThursday,_tmpValidOnFriday,_tmpValidOnSaturday,_tmpValidOnSunday,_tmpMinOrderQuantity,_tmpMinOrderValue,_tmpDiscountValue,_tmpDiscountPercentage,_tmpType,_tmpVoucherCode,_tmpIsActive,_tmpCanBeCombined,_tmpMerchantId,_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws. release returns
      // the query object to the pool, so _statement must not be used after it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns active promotions whose stored period overlaps the window from now to inFuture:
  // start_date must be at or before inFuture, and end_date at or after now. If now converts to 100
  // and inFuture to 200, a row with start 150 and end 300 matches. A row with start 250 does not,
  // because it begins after the window, and a row with end 90 does not, because it ended before
  // it.
  @Override
  public List<Promotion> active(final Date now, final Date inFuture) {
    // Rows with a NULL start_date or end_date never match, because a comparison with NULL is not
    // true in SQL. Only rows storing exactly 1 in is_active pass the last test.
    final String _sql = "SELECT * FROM promotions WHERE start_date <= ? AND end_date >= ? AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is the bound on start_date, so inFuture is bound first and now second. This is
    // the reverse of the order the method takes its arguments.
    int _argIndex = 1;
    final Long _tmp = __dateConverter.fromDate(inFuture);
    // If inFuture converts to null, NULL is bound, start_date <= NULL is never true, and the query
    // returns no rows at all.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The same applies to now: a null conversion binds NULL for the end_date test, and the result
    // is empty.
    final Long _tmp_1 = __dateConverter.fromDate(now);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The same suspending-transaction check as in all(), made after both arguments are bound and
    // before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_type");
      final int _cursorIndexOfUsageFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_frequency");
      final int _cursorIndexOfValidOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_onday");
      final int _cursorIndexOfValidonTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_tuesday");
      final int _cursorIndexOfValidOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_wednesday");
      final int _cursorIndexOfValidOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_thursday");
      final int _cursorIndexOfValidOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_friday");
      final int _cursorIndexOfValidOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_saturday");
      final int _cursorIndexOfValidOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_sunday");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMinOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_value");
      final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_value");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percentage");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfCanBeCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_combined");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // From here on the mapping is identical to all(), so a change to one reader must be repeated
      // in the other two.
      final List<Promotion> _result = new ArrayList<Promotion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Promotion _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Date _tmpStartDate;
        final Long _tmp_2;
        // The temporary numbering starts at _tmp_2 because _tmp and _tmp_1 already hold the two
        // bound date arguments. The logic is unchanged from all().
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __dateConverter.toDate(_tmp_2);
        final Date _tmpEndDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __dateConverter.toDate(_tmp_3);
        final int _tmpUsageType;
        _tmpUsageType = _cursor.getInt(_cursorIndexOfUsageType);
        final Integer _tmpUsageFrequency;
        if (_cursor.isNull(_cursorIndexOfUsageFrequency)) {
          _tmpUsageFrequency = null;
        } else {
          _tmpUsageFrequency = _cursor.getInt(_cursorIndexOfUsageFrequency);
        }
        final boolean _tmpValidOnMonday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfValidOnMonday);
        _tmpValidOnMonday = _tmp_4 != 0;
        final boolean _tmpValidonTuesday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfValidonTuesday);
        _tmpValidonTuesday = _tmp_5 != 0;
        final boolean _tmpValidOnWednesday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfValidOnWednesday);
        _tmpValidOnWednesday = _tmp_6 != 0;
        final boolean _tmpValidOnThursday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfValidOnThursday);
        _tmpValidOnThursday = _tmp_7 != 0;
        final boolean _tmpValidOnFriday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfValidOnFriday);
        _tmpValidOnFriday = _tmp_8 != 0;
        final boolean _tmpValidOnSaturday;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfValidOnSaturday);
        _tmpValidOnSaturday = _tmp_9 != 0;
        final boolean _tmpValidOnSunday;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfValidOnSunday);
        _tmpValidOnSunday = _tmp_10 != 0;
        final Integer _tmpMinOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
          _tmpMinOrderQuantity = null;
        } else {
          _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
        }
        final Double _tmpMinOrderValue;
        if (_cursor.isNull(_cursorIndexOfMinOrderValue)) {
          _tmpMinOrderValue = null;
        } else {
          _tmpMinOrderValue = _cursor.getDouble(_cursorIndexOfMinOrderValue);
        }
        final Double _tmpDiscountValue;
        if (_cursor.isNull(_cursorIndexOfDiscountValue)) {
          _tmpDiscountValue = null;
        } else {
          _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
        }
        final Double _tmpDiscountPercentage;
        if (_cursor.isNull(_cursorIndexOfDiscountPercentage)) {
          _tmpDiscountPercentage = null;
        } else {
          _tmpDiscountPercentage = _cursor.getDouble(_cursorIndexOfDiscountPercentage);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpVoucherCode;
        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
          _tmpVoucherCode = null;
        } else {
          _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
        }
        final boolean _tmpIsActive;
        final int _tmp_11;
        // is_active is decoded from the row even though the WHERE clause has already required it
        // to be 1.
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_11 != 0;
        final boolean _tmpCanBeCombined;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCanBeCombined);
        _tmpCanBeCombined = _tmp_12 != 0;
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item = new Promotion(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpStartDate,_tmpEndDate,_tmpUsageType,_tmpUsageFrequency,_tmpValidOnMonday,_tmpValidonTuesday,_tmpValidOnWednesday,_tmpValidOnThursday,_tmpValidOnFriday,_tmpValidOnSaturday,_tmpValidOnSunday,_tmpMinOrderQuantity,_tmpMinOrderValue,_tmpDiscountValue,_tmpDiscountPercentage,_tmpType,_tmpVoucherCode,_tmpIsActive,_tmpCanBeCombined,_tmpMerchantId,_tmpImageUrl);
        _result.add(_item);
      }
      // When no promotion overlaps the window, an empty list is returned.
      return _result;
    } finally {
      // Cleanup runs in the same order as in the other readers: close the cursor, then give the
      // query object back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one promotion by id and returns it, or null when no row has that id. The int argument
  // is bound as a long.
  @Override
  public Promotion get(final int promotionId) {
    final String _sql = "SELECT * FROM promotions WHERE promotion_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes the id directly; no conversion is needed because it is a plain
    // integer.
    _statement.bindLong(_argIndex, promotionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfUsageType = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_type");
      final int _cursorIndexOfUsageFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_frequency");
      final int _cursorIndexOfValidOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_onday");
      final int _cursorIndexOfValidonTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_tuesday");
      final int _cursorIndexOfValidOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_wednesday");
      final int _cursorIndexOfValidOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_thursday");
      final int _cursorIndexOfValidOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_friday");
      final int _cursorIndexOfValidOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_saturday");
      final int _cursorIndexOfValidOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_on_sunday");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMinOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_value");
      final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_value");
      final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percentage");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfCanBeCombined = CursorUtil.getColumnIndexOrThrow(_cursor, "can_be_combined");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final Promotion _result;
      // Only the first row is mapped. If several rows carried the id, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Date _tmpStartDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __dateConverter.toDate(_tmp);
        final Date _tmpEndDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __dateConverter.toDate(_tmp_1);
        final int _tmpUsageType;
        _tmpUsageType = _cursor.getInt(_cursorIndexOfUsageType);
        final Integer _tmpUsageFrequency;
        if (_cursor.isNull(_cursorIndexOfUsageFrequency)) {
          _tmpUsageFrequency = null;
        } else {
          _tmpUsageFrequency = _cursor.getInt(_cursorIndexOfUsageFrequency);
        }
        final boolean _tmpValidOnMonday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfValidOnMonday);
        _tmpValidOnMonday = _tmp_2 != 0;
        final boolean _tmpValidonTuesday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfValidonTuesday);
        _tmpValidonTuesday = _tmp_3 != 0;
        final boolean _tmpValidOnWednesday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfValidOnWednesday);
        _tmpValidOnWednesday = _tmp_4 != 0;
        final boolean _tmpValidOnThursday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfValidOnThursday);
        _tmpValidOnThursday = _tmp_5 != 0;
        final boolean _tmpValidOnFriday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfValidOnFriday);
        _tmpValidOnFriday = _tmp_6 != 0;
        final boolean _tmpValidOnSaturday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfValidOnSaturday);
        _tmpValidOnSaturday = _tmp_7 != 0;
        final boolean _tmpValidOnSunday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfValidOnSunday);
        _tmpValidOnSunday = _tmp_8 != 0;
        final Integer _tmpMinOrderQuantity;
        if (_cursor.isNull(_cursorIndexOfMinOrderQuantity)) {
          _tmpMinOrderQuantity = null;
        } else {
          _tmpMinOrderQuantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
        }
        final Double _tmpMinOrderValue;
        if (_cursor.isNull(_cursorIndexOfMinOrderValue)) {
          _tmpMinOrderValue = null;
        } else {
          _tmpMinOrderValue = _cursor.getDouble(_cursorIndexOfMinOrderValue);
        }
        final Double _tmpDiscountValue;
        if (_cursor.isNull(_cursorIndexOfDiscountValue)) {
          _tmpDiscountValue = null;
        } else {
          _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
        }
        final Double _tmpDiscountPercentage;
        if (_cursor.isNull(_cursorIndexOfDiscountPercentage)) {
          _tmpDiscountPercentage = null;
        } else {
          _tmpDiscountPercentage = _cursor.getDouble(_cursorIndexOfDiscountPercentage);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpVoucherCode;
        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
          _tmpVoucherCode = null;
        } else {
          _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
        }
        final boolean _tmpIsActive;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_9 != 0;
        final boolean _tmpCanBeCombined;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCanBeCombined);
        _tmpCanBeCombined = _tmp_10 != 0;
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result = new Promotion(_tmpId,_tmpCode,_tmpName,_tmpDescription,_tmpStartDate,_tmpEndDate,_tmpUsageType,_tmpUsageFrequency,_tmpValidOnMonday,_tmpValidonTuesday,_tmpValidOnWednesday,_tmpValidOnThursday,_tmpValidOnFriday,_tmpValidOnSaturday,_tmpValidOnSunday,_tmpMinOrderQuantity,_tmpMinOrderValue,_tmpDiscountValue,_tmpDiscountPercentage,_tmpType,_tmpVoucherCode,_tmpIsActive,_tmpCanBeCombined,_tmpMerchantId,_tmpImageUrl);
      } else {
        // A missing row gives null, not an exception, so callers have to check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed whether a row was found, none was found, or
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty, immutable list, so Room is asked to provide no converter instances for this
  // DAO. The DateConverter used here is created directly in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
