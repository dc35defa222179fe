/*
 * Maps rows of the carts table to Cart objects and back, using Room over SQLite. The constructor
 * builds three adapters once: one turns a Cart into the parameters of an INSERT OR REPLACE, one
 * into a DELETE and one into an UPDATE. Six query methods read cursor rows back into Cart objects,
 * column by column. The write methods run as suspending calls that complete through a Continuation
 * after a database transaction; the read methods block the calling thread and close their cursor
 * before returning. Every path goes through the one RoomDatabase handle, and OrderType values
 * cross in both directions as their constant names, through the two private converters at the end.
 */
package com.jalraNix.models.carts;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.OrderType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each override of CartDao here is served either by one of the three cached adapters or by its own
 * SQL string over the carts table. The same column list therefore appears in the insert path, the
 * update path and all six readers, and must stay identical across them for a row written here to
 * read back as the same Cart.
 */
public final class CartDao_Impl extends CartDao {
  /**
   * Every adapter and every query runs against this database, and the write methods open and close
   * transactions on it. The adapters are built from the same instance in the constructor, so all
   * of them share one connection source.
   */
  private final RoomDatabase __db;

  /**
   * Because the statement is INSERT OR REPLACE, writing a Cart that collides with an existing row
   * on a unique column replaces that row instead of failing. This is what lets updateOrCreate and
   * bulkCreate act as upserts rather than plain inserts.
   */
  private final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  /**
   * Delete adapter keyed only on cart_id, so every field of the passed Cart other than its id is
   * ignored when a row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Cart> __deletionAdapterOfCart;

  /**
   * Update adapter matched on cart_id; a Cart whose id has no stored row changes nothing and
   * raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<Cart> __updateAdapterOfCart;

  /**
   * Builds the three adapters once over the given database, so each later write reuses them
   * instead of creating new ones. Each adapter pairs an SQL string with a bind method, and the
   * parameter indexes in bind must follow that string's placeholder order exactly.
   */
  public CartDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
      @Override
      protected String createQuery() {
        // The 23 placeholders line up one-to-one with the 23 columns named before them, and bind
        // fills them in that order. Adding, removing or moving a column means changing this list,
        // every index in bind, the matching update statement and each reader.
        return "INSERT OR REPLACE INTO `carts` (`cart_id`,`store_code`,`merchant_id`,`is_active`,`promotion_code`,`promotion_came`,`notes`,`delivery_fee`,`scheduled_type_value`,`buffer_time`,`delivery_notes`,`address`,`recipient_phone`,`recipient_name`,`latitude`,`longitude`,`delivery_date`,`delivery_time`,`delivery_type_value`,`delivery_method_value`,`order_type`,`table_number`,`is_using_voucher_payment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Cart value) {
        // Indexes are 1-based, as SQLite numbers its parameters. The id, store code, promotion
        // code, promotion name and notes are bound with no null branch, unlike the optional text
        // fields further down, so these five getters are expected to return a value.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getStoreCode());
        stmt.bindLong(3, value.getMerchantId());
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The is_active = 1
        // filters in getActiveByOrderType and filterActive test for exactly this encoding.
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindString(5, value.getPromotionCode());
        stmt.bindString(6, value.getPromotionName());
        stmt.bindString(7, value.getNotes());
        // The delivery fee is bound as a double, but every reader fetches it with getFloat. A
        // stored fee therefore comes back with only float precision, about seven significant
        // digits.
        stmt.bindDouble(8, value.getDeliveryFee());
        stmt.bindLong(9, value.getScheduleTypeValue());
        // Nullable columns get an explicit check: a null value is written as SQL NULL by bindNull,
        // and the Integer buffer time is unboxed to a long only when present. This keeps a null
        // buffer time from reaching bindLong, where unboxing would throw.
        if (value.getBufferTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBufferTime());
        }
        if (value.getDeliveryNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeliveryNotes());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        if (value.getRecipientPhone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRecipientPhone());
        }
        if (value.getRecipientName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRecipientName());
        }
        // Latitude and longitude are bound with no null branch, unlike the text fields around
        // them, so each of them always writes a number.
        stmt.bindDouble(15, value.getLatitude());
        stmt.bindDouble(16, value.getLongitude());
        if (value.getDeliveryDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeliveryDate());
        }
        if (value.getDeliveryTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeliveryTime());
        }
        // Delivery type and delivery method are stored as plain integers, with no mapping applied
        // in either direction, so the numbers a Cart carries are the numbers in the table.
        stmt.bindLong(19, value.getDeliveryTypeValue());
        stmt.bindLong(20, value.getDeliveryMethodValue());
        final String _tmp_1;
        // OrderType is written as the text of its constant; for example, DINE_IN is stored as the
        // string DINE_IN. The converter either returns a non-null name or throws, so a row written
        // here never has NULL in order_type.
        _tmp_1 = __OrderType_enumToString(value.getOrderType());
        stmt.bindString(21, _tmp_1);
        if (value.getTableNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTableNumber());
        }
        final int _tmp_2;
        // The voucher flag uses the same 1/0 encoding as is_active. The readers turn any non-zero
        // value back into true.
        _tmp_2 = value.isUsingVoucherPayment() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
      }
    };
    // Only the key is bound, so two Cart objects with the same id delete the same row, whatever
    // their other fields hold.
    this.__deletionAdapterOfCart = new EntityDeletionOrUpdateAdapter<Cart>(__db) {
      @Override
      protected String createQuery() {
        // A DELETE that matches nothing is not an error. handle and handleMultiple simply affect
        // zero rows, and the callers discard that count.
        return "DELETE FROM `carts` WHERE `cart_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Cart value) {
        stmt.bindString(1, value.getId());
      }
    };
    // Binds the same 23 columns as the insert adapter, in the same order, plus a 24th parameter
    // for the WHERE clause. The two bind methods must be changed together, or an update would
    // write columns differently from an insert.
    this.__updateAdapterOfCart = new EntityDeletionOrUpdateAdapter<Cart>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation, backs out that
        // statement's changes and raises an error; the insert path replaces instead. The SET list
        // rewrites every column, cart_id included.
        return "UPDATE OR ABORT `carts` SET `cart_id` = ?,`store_code` = ?,`merchant_id` = ?,`is_active` = ?,`promotion_code` = ?,`promotion_came` = ?,`notes` = ?,`delivery_fee` = ?,`scheduled_type_value` = ?,`buffer_time` = ?,`delivery_notes` = ?,`address` = ?,`recipient_phone` = ?,`recipient_name` = ?,`latitude` = ?,`longitude` = ?,`delivery_date` = ?,`delivery_time` = ?,`delivery_type_value` = ?,`delivery_method_value` = ?,`order_type` = ?,`table_number` = ?,`is_using_voucher_payment` = ? WHERE `cart_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Cart value) {
        // Parameters 1 to 23 mirror the insert binding exactly, including the 1/0 booleans, the
        // null checks and the OrderType name conversion.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getStoreCode());
        stmt.bindLong(3, value.getMerchantId());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindString(5, value.getPromotionCode());
        stmt.bindString(6, value.getPromotionName());
        stmt.bindString(7, value.getNotes());
        stmt.bindDouble(8, value.getDeliveryFee());
        stmt.bindLong(9, value.getScheduleTypeValue());
        if (value.getBufferTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBufferTime());
        }
        if (value.getDeliveryNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeliveryNotes());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        if (value.getRecipientPhone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRecipientPhone());
        }
        if (value.getRecipientName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRecipientName());
        }
        stmt.bindDouble(15, value.getLatitude());
        stmt.bindDouble(16, value.getLongitude());
        if (value.getDeliveryDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeliveryDate());
        }
        if (value.getDeliveryTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeliveryTime());
        }
        stmt.bindLong(19, value.getDeliveryTypeValue());
        stmt.bindLong(20, value.getDeliveryMethodValue());
        final String _tmp_1;
        _tmp_1 = __OrderType_enumToString(value.getOrderType());
        stmt.bindString(21, _tmp_1);
        if (value.getTableNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTableNumber());
        }
        final int _tmp_2;
        _tmp_2 = value.isUsingVoucherPayment() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        // Parameter 24 is the WHERE key and carries the same id as parameter 1. For a Cart with id
        // c1, the statement becomes SET cart_id = 'c1', … WHERE cart_id = 'c1', so the row is
        // found by the Cart's own id and its key never moves.
        stmt.bindString(24, value.getId());
      }
    };
  }

  /**
   * Upserts one cart and completes the continuation with the rowid of the written row, as returned
   * by insertAndReturnId. CoroutinesRoom.execute, with true for a transaction, runs the callable
   * as a suspending write. The callable also brackets its own work, so the insert commits only
   * once setTransactionSuccessful has been reached.
   */
  @Override
  public Object updateOrCreate(final Cart cart,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, end. If insertAndReturnId throws, setTransactionSuccessful is
        // skipped, endTransaction in the finally block rolls the work back, and the exception
        // propagates to the suspended caller.
        __db.beginTransaction();
        try {
          // With REPLACE, a conflicting row is removed before the new one is inserted, so the
          // returned rowid belongs to the newly written row.
          long _result = __insertionAdapterOfCart.insertAndReturnId(cart);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes all carts in one transaction: either every row is inserted or replaced, or, if any
   * insert throws, none of them is kept. An empty list still opens and commits an empty
   * transaction and completes with Unit.
   */
  @Override
  public Object bulkCreate(final List<? extends Cart> carts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Carts are inserted in list order. When two carts in the same list collide on a unique
          // column, REPLACE lets the later one win; for example, [c1 with notes x, c1 with notes
          // y] leaves a single row with notes y.
          __insertionAdapterOfCart.insert(carts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the row whose cart_id equals the given cart's id, inside a transaction. The
   * removed-row count from handle is discarded, so deleting a cart that is not stored still
   * completes normally with Unit.
   */
  @Override
  public Object delete(final Cart cart, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only getId is read from the cart. If the delete throws, the finally block ends the
          // transaction without marking it successful, which rolls it back.
          __deletionAdapterOfCart.handle(cart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes only the rows whose ids appear in the list, not the whole table, all in one
   * transaction. If one delete throws, endTransaction rolls back the deletes already done for
   * earlier entries, and nothing from the batch is kept.
   */
  @Override
  public Object deleteAll(final List<? extends Cart> carts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the cached DELETE once per cart, in list order, rebinding the
          // single id parameter each time.
          __deletionAdapterOfCart.handleMultiple(carts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites every column of the stored row that has the cart's id, within a transaction. The
   * affected-row count is dropped, so a cart with no stored row produces neither a change nor an
   * error.
   */
  @Override
  public Object update(final Cart cart, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint failure here surfaces as an exception from handle;
          // setTransactionSuccessful is then skipped and the transaction is rolled back.
          __updateAdapterOfCart.handle(cart);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Applies the update statement to each cart in list order inside one transaction. A constraint
   * failure on any one of them aborts that statement, and the exception leaving the callable skips
   * setTransactionSuccessful, so the updates already applied earlier in the batch are rolled back
   * too.
   */
  @Override
  public Object updateAll(final List<? extends Cart> carts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCart.handleMultiple(carts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads every row of carts into a new list, blocking the calling thread instead of suspending.
   * It returns an empty list, never null, when the table is empty, and the row order is whatever
   * SQLite yields, since the query has no ORDER BY.
   */
  @Override
  public List<Cart> all() {
    final String _sql = "SELECT * FROM carts";
    // acquire takes a pooled query object sized for 0 arguments, and release in the finally block
    // hands it back. The two calls must stay paired on every path, including when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check made before any blocking query; it throws if the call comes from a coroutine
    // context that inherited a suspending transaction, where this blocking read must not run.
    __db.assertNotSuspendingTransaction();
    // false means the result is not copied into memory first, and null means no cancellation
    // signal is used. Rows are therefore read straight from the live cursor, which the finally
    // block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row is read by
      // integer index. A missing column throws here, before any Cart has been built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
      // The promotion name comes from the column promotion_came, the same name the insert and
      // update statements write to. Any rename has to change the spelling in every statement and
      // reader together.
      final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_came");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
      final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
      final int _cursorIndexOfBufferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer_time");
      final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
      final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
      final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
      final int _cursorIndexOfDeliveryMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_value");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfIsUsingVoucherPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_using_voucher_payment");
      // The list is presized to the row count, so adding rows never grows the array. The cursor
      // starts before the first row, so moveToNext visits each row exactly once and ends the loop
      // after the last.
      final List<Cart> _result = new ArrayList<Cart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cart _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStoreCode;
        _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpIsActive;
        final int _tmp;
        // Any non-zero integer reads as true: a stored 1 gives true and a stored 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpPromotionCode;
        _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
        final String _tmpPromotionName;
        _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final float _tmpDeliveryFee;
        _tmpDeliveryFee = _cursor.getFloat(_cursorIndexOfDeliveryFee);
        final int _tmpScheduleTypeValue;
        _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
        final Integer _tmpBufferTime;
        // isNull is checked before getInt, so a NULL buffer time stays a null Integer instead of
        // becoming whatever number getInt would report for it.
        if (_cursor.isNull(_cursorIndexOfBufferTime)) {
          _tmpBufferTime = null;
        } else {
          _tmpBufferTime = _cursor.getInt(_cursorIndexOfBufferTime);
        }
        final String _tmpDeliveryNotes;
        if (_cursor.isNull(_cursorIndexOfDeliveryNotes)) {
          _tmpDeliveryNotes = null;
        } else {
          _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpRecipientPhone;
        if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
          _tmpRecipientPhone = null;
        } else {
          _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
        }
        final String _tmpRecipientName;
        if (_cursor.isNull(_cursorIndexOfRecipientName)) {
          _tmpRecipientName = null;
        } else {
          _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDeliveryDate;
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null;
        } else {
          _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        final String _tmpDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmpDeliveryTime = null;
        } else {
          _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        final int _tmpDeliveryTypeValue;
        _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
        final int _tmpDeliveryMethodValue;
        _tmpDeliveryMethodValue = _cursor.getInt(_cursorIndexOfDeliveryMethodValue);
        final OrderType _tmpOrderType;
        final String _tmp_1;
        // order_type is read with no null check and handed straight to the converter, so each row
        // needs one of the five known names. Any other text makes __OrderType_stringToEnum throw,
        // which abandons the whole list; the finally block still closes the cursor.
        _tmp_1 = _cursor.getString(_cursorIndexOfOrderType);
        _tmpOrderType = __OrderType_stringToEnum(_tmp_1);
        final String _tmpTableNumber;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmpTableNumber = null;
        } else {
          _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
        }
        final boolean _tmpIsUsingVoucherPayment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUsingVoucherPayment);
        _tmpIsUsingVoucherPayment = _tmp_2 != 0;
        // Values go to the Cart constructor by position, in column order. Reordering the
        // constructor's parameters would pass values to the wrong fields, undetected wherever the
        // swapped parameters share a type, as the several String fields do.
        _item = new Cart(_tmpId,_tmpStoreCode,_tmpMerchantId,_tmpIsActive,_tmpPromotionCode,_tmpPromotionName,_tmpNotes,_tmpDeliveryFee,_tmpScheduleTypeValue,_tmpBufferTime,_tmpDeliveryNotes,_tmpAddress,_tmpRecipientPhone,_tmpRecipientName,_tmpLatitude,_tmpLongitude,_tmpDeliveryDate,_tmpDeliveryTime,_tmpDeliveryTypeValue,_tmpDeliveryMethodValue,_tmpOrderType,_tmpTableNumber,_tmpIsUsingVoucherPayment);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws, for
      // example on an unknown order_type, so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one cart by cart_id and returns it, or returns null when no row matches. Only the
   * first row the cursor yields is mapped, and any further rows are ignored.
   */
  @Override
  public Cart get(final String id) {
    final String _sql = "SELECT * FROM carts WHERE cart_id = ?";
    // One argument slot. The id is bound as text at index 1 rather than joined into the SQL, so
    // quotes or other characters in it are matched literally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
      final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_came");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
      final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
      final int _cursorIndexOfBufferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer_time");
      final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
      final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
      final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
      final int _cursorIndexOfDeliveryMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_value");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfIsUsingVoucherPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_using_voucher_payment");
      final Cart _result;
      // moveToFirst returns false on an empty result, and that is the only way this method returns
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStoreCode;
        _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpPromotionCode;
        _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
        final String _tmpPromotionName;
        _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final float _tmpDeliveryFee;
        _tmpDeliveryFee = _cursor.getFloat(_cursorIndexOfDeliveryFee);
        final int _tmpScheduleTypeValue;
        _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
        final Integer _tmpBufferTime;
        if (_cursor.isNull(_cursorIndexOfBufferTime)) {
          _tmpBufferTime = null;
        } else {
          _tmpBufferTime = _cursor.getInt(_cursorIndexOfBufferTime);
        }
        final String _tmpDeliveryNotes;
        if (_cursor.isNull(_cursorIndexOfDeliveryNotes)) {
          _tmpDeliveryNotes = null;
        } else {
          _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpRecipientPhone;
        if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
          _tmpRecipientPhone = null;
        } else {
          _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
        }
        final String _tmpRecipientName;
        if (_cursor.isNull(_cursorIndexOfRecipientName)) {
          _tmpRecipientName = null;
        } else {
          _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDeliveryDate;
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null;
        } else {
          _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        final String _tmpDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmpDeliveryTime = null;
        } else {
          _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        final int _tmpDeliveryTypeValue;
        _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
        final int _tmpDeliveryMethodValue;
        _tmpDeliveryMethodValue = _cursor.getInt(_cursorIndexOfDeliveryMethodValue);
        final OrderType _tmpOrderType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOrderType);
        _tmpOrderType = __OrderType_stringToEnum(_tmp_1);
        final String _tmpTableNumber;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmpTableNumber = null;
        } else {
          _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
        }
        final boolean _tmpIsUsingVoucherPayment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUsingVoucherPayment);
        _tmpIsUsingVoucherPayment = _tmp_2 != 0;
        _result = new Cart(_tmpId,_tmpStoreCode,_tmpMerchantId,_tmpIsActive,_tmpPromotionCode,_tmpPromotionName,_tmpNotes,_tmpDeliveryFee,_tmpScheduleTypeValue,_tmpBufferTime,_tmpDeliveryNotes,_tmpAddress,_tmpRecipientPhone,_tmpRecipientName,_tmpLatitude,_tmpLongitude,_tmpDeliveryDate,_tmpDeliveryTime,_tmpDeliveryTypeValue,_tmpDeliveryMethodValue,_tmpOrderType,_tmpTableNumber,_tmpIsUsingVoucherPayment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one cart for a store code, or null. Nothing here limits store_code to a single row, so
   * when several carts share a store code only the first row SQLite returns is mapped;
   * getActiveByOrderType narrows the same lookup by merchant, active flag and order type.
   */
  @Override
  public Cart by(final String storeCode) {
    final String _sql = "SELECT * FROM carts WHERE store_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storeCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
      final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_came");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
      final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
      final int _cursorIndexOfBufferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer_time");
      final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
      final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
      final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
      final int _cursorIndexOfDeliveryMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_value");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfIsUsingVoucherPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_using_voucher_payment");
      final Cart _result;
      // Same single-row mapping as get. Without an ORDER BY, which of several matching rows comes
      // first is up to SQLite.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStoreCode;
        _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpPromotionCode;
        _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
        final String _tmpPromotionName;
        _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final float _tmpDeliveryFee;
        _tmpDeliveryFee = _cursor.getFloat(_cursorIndexOfDeliveryFee);
        final int _tmpScheduleTypeValue;
        _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
        final Integer _tmpBufferTime;
        if (_cursor.isNull(_cursorIndexOfBufferTime)) {
          _tmpBufferTime = null;
        } else {
          _tmpBufferTime = _cursor.getInt(_cursorIndexOfBufferTime);
        }
        final String _tmpDeliveryNotes;
        if (_cursor.isNull(_cursorIndexOfDeliveryNotes)) {
          _tmpDeliveryNotes = null;
        } else {
          _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpRecipientPhone;
        if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
          _tmpRecipientPhone = null;
        } else {
          _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
        }
        final String _tmpRecipientName;
        if (_cursor.isNull(_cursorIndexOfRecipientName)) {
          _tmpRecipientName = null;
        } else {
          _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDeliveryDate;
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null;
        } else {
          _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        final String _tmpDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmpDeliveryTime = null;
        } else {
          _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        final int _tmpDeliveryTypeValue;
        _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
        final int _tmpDeliveryMethodValue;
        _tmpDeliveryMethodValue = _cursor.getInt(_cursorIndexOfDeliveryMethodValue);
        final OrderType _tmpOrderType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOrderType);
        _tmpOrderType = __OrderType_stringToEnum(_tmp_1);
        final String _tmpTableNumber;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmpTableNumber = null;
        } else {
          _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
        }
        final boolean _tmpIsUsingVoucherPayment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUsingVoucherPayment);
        _tmpIsUsingVoucherPayment = _tmp_2 != 0;
        _result = new Cart(_tmpId,_tmpStoreCode,_tmpMerchantId,_tmpIsActive,_tmpPromotionCode,_tmpPromotionName,_tmpNotes,_tmpDeliveryFee,_tmpScheduleTypeValue,_tmpBufferTime,_tmpDeliveryNotes,_tmpAddress,_tmpRecipientPhone,_tmpRecipientName,_tmpLatitude,_tmpLongitude,_tmpDeliveryDate,_tmpDeliveryTime,_tmpDeliveryTypeValue,_tmpDeliveryMethodValue,_tmpOrderType,_tmpTableNumber,_tmpIsUsingVoucherPayment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every cart whose store_code differs from the given one; passing S1 returns the carts
   * of all stores except S1. Under SQL comparison rules, a row whose store_code were NULL would
   * not satisfy != and would be left out.
   */
  @Override
  public List<Cart> exclude(final String storeCode) {
    final String _sql = "SELECT * FROM carts WHERE store_code != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storeCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
      final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_came");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
      final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
      final int _cursorIndexOfBufferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer_time");
      final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
      final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
      final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
      final int _cursorIndexOfDeliveryMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_value");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfIsUsingVoucherPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_using_voucher_payment");
      // The list is empty, not null, when every stored cart belongs to the given store.
      final List<Cart> _result = new ArrayList<Cart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cart _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStoreCode;
        _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpPromotionCode;
        _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
        final String _tmpPromotionName;
        _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final float _tmpDeliveryFee;
        _tmpDeliveryFee = _cursor.getFloat(_cursorIndexOfDeliveryFee);
        final int _tmpScheduleTypeValue;
        _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
        final Integer _tmpBufferTime;
        if (_cursor.isNull(_cursorIndexOfBufferTime)) {
          _tmpBufferTime = null;
        } else {
          _tmpBufferTime = _cursor.getInt(_cursorIndexOfBufferTime);
        }
        final String _tmpDeliveryNotes;
        if (_cursor.isNull(_cursorIndexOfDeliveryNotes)) {
          _tmpDeliveryNotes = null;
        } else {
          _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpRecipientPhone;
        if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
          _tmpRecipientPhone = null;
        } else {
          _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
        }
        final String _tmpRecipientName;
        if (_cursor.isNull(_cursorIndexOfRecipientName)) {
          _tmpRecipientName = null;
        } else {
          _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDeliveryDate;
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null;
        } else {
          _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        final String _tmpDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmpDeliveryTime = null;
        } else {
          _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        final int _tmpDeliveryTypeValue;
        _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
        final int _tmpDeliveryMethodValue;
        _tmpDeliveryMethodValue = _cursor.getInt(_cursorIndexOfDeliveryMethodValue);
        final OrderType _tmpOrderType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOrderType);
        _tmpOrderType = __OrderType_stringToEnum(_tmp_1);
        final String _tmpTableNumber;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmpTableNumber = null;
        } else {
          _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
        }
        final boolean _tmpIsUsingVoucherPayment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUsingVoucherPayment);
        _tmpIsUsingVoucherPayment = _tmp_2 != 0;
        _item = new Cart(_tmpId,_tmpStoreCode,_tmpMerchantId,_tmpIsActive,_tmpPromotionCode,_tmpPromotionName,_tmpNotes,_tmpDeliveryFee,_tmpScheduleTypeValue,_tmpBufferTime,_tmpDeliveryNotes,_tmpAddress,_tmpRecipientPhone,_tmpRecipientName,_tmpLatitude,_tmpLongitude,_tmpDeliveryDate,_tmpDeliveryTime,_tmpDeliveryTypeValue,_tmpDeliveryMethodValue,_tmpOrderType,_tmpTableNumber,_tmpIsUsingVoucherPayment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds at most one active cart for the given store, merchant and order type. LIMIT 1 caps the
   * result inside the database, so one cart comes back even when several match, and null comes
   * back when none do.
   */
  @Override
  public Cart getActiveByOrderType(final String storeCode, final int merchantId,
      final OrderType orderType) {
    final String _sql = "SELECT * FROM carts WHERE store_code = ? AND merchant_id = ? AND is_active = 1 AND order_type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Three arguments are bound in placeholder order: the store code as text, merchantId widened
    // from int to long, and the order type as its constant name. TAKE_OUT, for example, becomes
    // the string TAKE_OUT, the same form the insert adapter stores, so the equality in the WHERE
    // clause can match. A null orderType makes the converter's switch throw NullPointerException
    // before the query runs.
    int _argIndex = 1;
    _statement.bindString(_argIndex, storeCode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, merchantId);
    _argIndex = 3;
    final String _tmp;
    _tmp = __OrderType_enumToString(orderType);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
      final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_came");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
      final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
      final int _cursorIndexOfBufferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer_time");
      final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
      final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
      final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
      final int _cursorIndexOfDeliveryMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_value");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfIsUsingVoucherPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_using_voucher_payment");
      final Cart _result;
      // The WHERE clause requires is_active = 1, so a Cart returned here always has isActive true.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStoreCode;
        _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpIsActive;
        // The temporaries here are numbered one higher than in the other readers (_tmp_1 for
        // is_active, _tmp_2 for order_type) because _tmp already holds the bound order-type
        // string. Renaming them must avoid that clash.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final String _tmpPromotionCode;
        _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
        final String _tmpPromotionName;
        _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final float _tmpDeliveryFee;
        _tmpDeliveryFee = _cursor.getFloat(_cursorIndexOfDeliveryFee);
        final int _tmpScheduleTypeValue;
        _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
        final Integer _tmpBufferTime;
        if (_cursor.isNull(_cursorIndexOfBufferTime)) {
          _tmpBufferTime = null;
        } else {
          _tmpBufferTime = _cursor.getInt(_cursorIndexOfBufferTime);
        }
        final String _tmpDeliveryNotes;
        if (_cursor.isNull(_cursorIndexOfDeliveryNotes)) {
          _tmpDeliveryNotes = null;
        } else {
          _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpRecipientPhone;
        if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
          _tmpRecipientPhone = null;
        } else {
          _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
        }
        final String _tmpRecipientName;
        if (_cursor.isNull(_cursorIndexOfRecipientName)) {
          _tmpRecipientName = null;
        } else {
          _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDeliveryDate;
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null;
        } else {
          _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        final String _tmpDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmpDeliveryTime = null;
        } else {
          _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        final int _tmpDeliveryTypeValue;
        _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
        final int _tmpDeliveryMethodValue;
        _tmpDeliveryMethodValue = _cursor.getInt(_cursorIndexOfDeliveryMethodValue);
        final OrderType _tmpOrderType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfOrderType);
        _tmpOrderType = __OrderType_stringToEnum(_tmp_2);
        final String _tmpTableNumber;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmpTableNumber = null;
        } else {
          _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
        }
        final boolean _tmpIsUsingVoucherPayment;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUsingVoucherPayment);
        _tmpIsUsingVoucherPayment = _tmp_3 != 0;
        _result = new Cart(_tmpId,_tmpStoreCode,_tmpMerchantId,_tmpIsActive,_tmpPromotionCode,_tmpPromotionName,_tmpNotes,_tmpDeliveryFee,_tmpScheduleTypeValue,_tmpBufferTime,_tmpDeliveryNotes,_tmpAddress,_tmpRecipientPhone,_tmpRecipientName,_tmpLatitude,_tmpLongitude,_tmpDeliveryDate,_tmpDeliveryTime,_tmpDeliveryTypeValue,_tmpDeliveryMethodValue,_tmpOrderType,_tmpTableNumber,_tmpIsUsingVoucherPayment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every active cart for one store and merchant: the many-row form of getActiveByOrderType,
   * without the order-type filter. Only rows whose is_active equals exactly 1 are returned, and
   * rows written by this class hold only 1 or 0.
   */
  @Override
  public List<Cart> filterActive(final String storeCode, final int merchantId) {
    final String _sql = "SELECT * FROM carts WHERE store_code = ? AND merchant_id = ? AND is_active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storeCode);
    _argIndex = 2;
    // merchantId is an int bound through bindLong, so 42 is bound as 42L and compared with
    // merchant_id as an integer.
    _statement.bindLong(_argIndex, merchantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id");
      final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
      final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_came");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
      final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
      final int _cursorIndexOfBufferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer_time");
      final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
      final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_date");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
      final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
      final int _cursorIndexOfDeliveryMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_method_value");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfIsUsingVoucherPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_using_voucher_payment");
      // The list is empty, not null, when the store and merchant have no active carts.
      final List<Cart> _result = new ArrayList<Cart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cart _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpStoreCode;
        _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
        final int _tmpMerchantId;
        _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpPromotionCode;
        _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
        final String _tmpPromotionName;
        _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final float _tmpDeliveryFee;
        _tmpDeliveryFee = _cursor.getFloat(_cursorIndexOfDeliveryFee);
        final int _tmpScheduleTypeValue;
        _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
        final Integer _tmpBufferTime;
        if (_cursor.isNull(_cursorIndexOfBufferTime)) {
          _tmpBufferTime = null;
        } else {
          _tmpBufferTime = _cursor.getInt(_cursorIndexOfBufferTime);
        }
        final String _tmpDeliveryNotes;
        if (_cursor.isNull(_cursorIndexOfDeliveryNotes)) {
          _tmpDeliveryNotes = null;
        } else {
          _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpRecipientPhone;
        if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
          _tmpRecipientPhone = null;
        } else {
          _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
        }
        final String _tmpRecipientName;
        if (_cursor.isNull(_cursorIndexOfRecipientName)) {
          _tmpRecipientName = null;
        } else {
          _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDeliveryDate;
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null;
        } else {
          _tmpDeliveryDate = _cursor.getString(_cursorIndexOfDeliveryDate);
        }
        final String _tmpDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmpDeliveryTime = null;
        } else {
          _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        final int _tmpDeliveryTypeValue;
        _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
        final int _tmpDeliveryMethodValue;
        _tmpDeliveryMethodValue = _cursor.getInt(_cursorIndexOfDeliveryMethodValue);
        final OrderType _tmpOrderType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOrderType);
        _tmpOrderType = __OrderType_stringToEnum(_tmp_1);
        final String _tmpTableNumber;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmpTableNumber = null;
        } else {
          _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
        }
        final boolean _tmpIsUsingVoucherPayment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUsingVoucherPayment);
        _tmpIsUsingVoucherPayment = _tmp_2 != 0;
        // Same positional constructor call as the other readers. Each reader repeats the full
        // column mapping, so a new Cart column has to be added to all six query methods as well as
        // to both write adapters.
        _item = new Cart(_tmpId,_tmpStoreCode,_tmpMerchantId,_tmpIsActive,_tmpPromotionCode,_tmpPromotionName,_tmpNotes,_tmpDeliveryFee,_tmpScheduleTypeValue,_tmpBufferTime,_tmpDeliveryNotes,_tmpAddress,_tmpRecipientPhone,_tmpRecipientName,_tmpLatitude,_tmpLongitude,_tmpDeliveryDate,_tmpDeliveryTime,_tmpDeliveryTypeValue,_tmpDeliveryMethodValue,_tmpOrderType,_tmpTableNumber,_tmpIsUsingVoucherPayment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no converter classes. OrderType, the one enum column, is handled by the two private
   * methods below, so Room needs no external converter instances for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Turns an OrderType into its constant name for storage. The five cases cover NULL, DELIVERY,
   * DINE_IN, TAKE_OUT and PICKUP; any other constant falls to default and throws
   * IllegalArgumentException, and a null reference makes the switch throw NullPointerException.
   * NULL is an ordinary constant stored as the text NULL, not SQL NULL, so such a row matches
   * order_type = 'NULL' and never IS NULL.
   */
  private String __OrderType_enumToString(final OrderType _value) {
    switch (_value) {
      case NULL: return "NULL";
      case DELIVERY: return "DELIVERY";
      case DINE_IN: return "DINE_IN";
      case TAKE_OUT: return "TAKE_OUT";
      case PICKUP: return "PICKUP";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __OrderType_enumToString. The stored text must match exactly, including case, so
   * delivery in lower case throws IllegalArgumentException instead of mapping to DELIVERY, and a
   * null argument makes the String switch throw NullPointerException. A new OrderType constant
   * needs a case in both converters; without one, writing it fails in the first and reading it
   * fails in the second.
   */
  private OrderType __OrderType_stringToEnum(final String _value) {
    switch (_value) {
      case "NULL": return OrderType.NULL;
      case "DELIVERY": return OrderType.DELIVERY;
      case "DINE_IN": return OrderType.DINE_IN;
      case "TAKE_OUT": return OrderType.TAKE_OUT;
      case "PICKUP": return OrderType.PICKUP;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
