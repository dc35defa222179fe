/*
 * Room-style data access for the `orders` table, plus a read that assembles each active order item
 * with its variant and modifier rows. Each write method wraps one of three statement adapters
 * (insert-or-replace, delete by key, update by key) in a transaction, and runs it through
 * CoroutinesRoom using Kotlin's suspend calling convention. The read `getItems` is blocking and
 * makes two passes over one cursor. The first pass gathers relation keys; two helper queries then
 * fill maps keyed by variant code and by order item id. The second pass builds the result objects
 * from the cursor and those maps.
 */
package com.jalraNix.models.orders;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalraNix.models.variants.Variant;
import com.jalraNix.utils.DateConverter;
import com.jalraNix.utils.ListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract methods of OrderItemWithVariantDao; every member below shares the single
 * database handle passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemWithVariantDao_Impl extends OrderItemWithVariantDao {
  // Every adapter, transaction and query in this class goes through this one database, so writes
  // and the read in getItems see the same connection rules.
  private final RoomDatabase __db;

  // Writes a whole Order row with INSERT OR REPLACE; used by both updateOrCreate and bulkCreate.
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  // Deletes by primary key only; the rest of the Order's fields are ignored by its binder.
  private final EntityDeletionOrUpdateAdapter<Order> __deletionAdapterOfOrder;

  // Rewrites every column of an existing row, matched by order_id; used by update and updateAll.
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  // Turns the Order's date fields into nullable Long values for binding, and turns the variant
  // out-of-stock time back into a Date when reading.
  private final DateConverter __dateConverter = new DateConverter();

  // Used only when reading variants, to turn the stored order_types text back into a list of
  // integers.
  private final ListConverter __listConverter = new ListConverter();

  // Builds the three adapters once, so each statement text and its binder are fixed for the life
  // of this object and can be reused across calls.
  public OrderItemWithVariantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binder for inserts; it fills the 57 placeholders in exactly the column order of the INSERT
    // text.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row whose order_id already exists is removed and a new one is
        // written, so an existing order is overwritten instead of causing a constraint error.
        return "INSERT OR REPLACE INTO `orders` (`order_id`,`number`,`total`,`grand_total`,`tender_amount`,`discount_value`,`type_value`,`channel_value`,`status_value`,`tax`,`inclusive_tax`,`service_charge`,`notes`,`recipient_name`,`recipient_phone`,`stamps_earned`,`expiration_date`,`merchant_id`,`is_active`,`created`,`promotion_code`,`promotion_name`,`promotion_value`,`payment_method_value`,`payment_status_value`,`va_number`,`ovo_phone_number`,`payment_expiration_date`,`ewallet_deeplink`,`payment_qr_string`,`delivery_status_value`,`delivery_type_value`,`delivery_time`,`delivery_fee`,`delivery_fee_discount_value`,`delivery_surcharge`,`delivery_notes`,`delivery_info_latitude`,`delivery_info_longitude`,`delivery_info_address`,`live_tracking_url`,`driver_name`,`driver_phone`,`driver_photo_url`,`receiver_name`,`receiver_date`,`pickup_time`,`expected_pickup_start_time`,`expected_pickup_end_time`,`takeaway_fee`,`table_number`,`sequence_number`,`store_name`,`store_code`,`store_address`,`store_phone`,`scheduled_type_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes are 1-based and must track the column list above; inserting a column
      // means shifting every later index here and in the update binder.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Order entity) {
        stmt.bindLong(1, entity.getId());
        // number, notes (13) and delivery notes (37) are bound as plain strings with no null
        // branch, unlike the nullable text fields below.
        stmt.bindString(2, entity.getNumber());
        stmt.bindDouble(3, entity.getTotal());
        stmt.bindDouble(4, entity.getGrandTotal());
        // Boxed nullable getters such as tender amount are checked first, so a null becomes SQL
        // NULL instead of failing during unboxing.
        if (entity.getTenderAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, entity.getTenderAmount());
        }
        stmt.bindDouble(6, entity.getDiscountValue());
        stmt.bindLong(7, entity.getTypeValue());
        stmt.bindLong(8, entity.getChannelValue());
        stmt.bindLong(9, entity.getStatusValue());
        stmt.bindDouble(10, entity.getTax());
        stmt.bindDouble(11, entity.getInclusiveTax());
        stmt.bindDouble(12, entity.getServiceCharge());
        stmt.bindString(13, entity.getNotes());
        if (entity.getRecipientName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getRecipientName());
        }
        if (entity.getRecipientPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getRecipientPhone());
        }
        stmt.bindLong(16, entity.getStampsEarned());
        final Long _tmp;
        // Dates pass through the converter; whatever Long it returns is bound, and a null result
        // is stored as SQL NULL. The same pattern repeats for every date column.
        _tmp = __dateConverter.fromDate(entity.getExpirationDate());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
        stmt.bindLong(18, entity.getMerchantId());
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; readers below treat any
        // non-zero value as true.
        _tmp_1 = entity.isActive() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __dateConverter.fromDate(entity.getCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        if (entity.getPromotionCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getPromotionCode());
        }
        if (entity.getPromotionName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getPromotionName());
        }
        stmt.bindDouble(23, entity.getPromotionValue());
        if (entity.getPaymentMethodValue() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, entity.getPaymentMethodValue());
        }
        stmt.bindLong(25, entity.getPaymentStatusValue());
        if (entity.getVaNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getVaNumber());
        }
        if (entity.getOvoPhoneNumber() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getOvoPhoneNumber());
        }
        final Long _tmp_3;
        _tmp_3 = __dateConverter.fromDate(entity.getPaymentExpirationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_3);
        }
        if (entity.getEWalletDeeplink() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getEWalletDeeplink());
        }
        if (entity.getPaymentQrString() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getPaymentQrString());
        }
        stmt.bindLong(31, entity.getDeliveryStatusValue());
        stmt.bindLong(32, entity.getDeliveryTypeValue());
        final Long _tmp_4;
        _tmp_4 = __dateConverter.fromDate(entity.getDeliveryTime());
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_4);
        }
        stmt.bindDouble(34, entity.getDeliveryFee());
        stmt.bindDouble(35, entity.getDeliveryFeeDiscountValue());
        stmt.bindDouble(36, entity.getDeliverySurcharge());
        stmt.bindString(37, entity.getDeliveryNotes());
        stmt.bindDouble(38, entity.getDeliveryInfoLatitude());
        stmt.bindDouble(39, entity.getDeliveryInfoLongitude());
        if (entity.getDeliveryInfoAddress() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, entity.getDeliveryInfoAddress());
        }
        if (entity.getLiveTrackingUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, entity.getLiveTrackingUrl());
        }
        if (entity.getDriverName() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, entity.getDriverName());
        }
        if (entity.getDriverPhone() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, entity.getDriverPhone());
        }
        if (entity.getDriverPhotoUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, entity.getDriverPhotoUrl());
        }
        if (entity.getReceiverName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, entity.getReceiverName());
        }
        final Long _tmp_5;
        _tmp_5 = __dateConverter.fromDate(entity.getReceiverDate());
        if (_tmp_5 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_5);
        }
        final Long _tmp_6;
        _tmp_6 = __dateConverter.fromDate(entity.getPickupTime());
        if (_tmp_6 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = __dateConverter.fromDate(entity.getExpectedPickupStartTime());
        if (_tmp_7 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_7);
        }
        final Long _tmp_8;
        _tmp_8 = __dateConverter.fromDate(entity.getExpectedPickupEndTime());
        if (_tmp_8 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_8);
        }
        stmt.bindDouble(50, entity.getTakeawayFee());
        if (entity.getTableNumber() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, entity.getTableNumber());
        }
        if (entity.getSequenceNumber() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, entity.getSequenceNumber());
        }
        if (entity.getStoreName() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, entity.getStoreName());
        }
        if (entity.getStoreCode() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, entity.getStoreCode());
        }
        if (entity.getStoreAddress() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, entity.getStoreAddress());
        }
        if (entity.getStorePhone() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, entity.getStorePhone());
        }
        // The getter is named schedule type but fills the scheduled_type_value column at index 57,
        // the last INSERT placeholder.
        if (entity.getScheduleTypeValue() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, entity.getScheduleTypeValue());
        }
      }
    };
    // Delete adapter: only the id is bound, so two Order objects with the same id delete the same
    // row.
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      protected String createQuery() {
        // If no row has this order_id, the statement changes nothing and no error is raised.
        return "DELETE FROM `orders` WHERE `order_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Order entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    // Update adapter: binds 58 values, the 57 columns followed by the id again for the WHERE
    // clause.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT means a constraint violation stops this statement with an exception; the
        // caller's transaction is then left unmarked and rolls back.
        return "UPDATE OR ABORT `orders` SET `order_id` = ?,`number` = ?,`total` = ?,`grand_total` = ?,`tender_amount` = ?,`discount_value` = ?,`type_value` = ?,`channel_value` = ?,`status_value` = ?,`tax` = ?,`inclusive_tax` = ?,`service_charge` = ?,`notes` = ?,`recipient_name` = ?,`recipient_phone` = ?,`stamps_earned` = ?,`expiration_date` = ?,`merchant_id` = ?,`is_active` = ?,`created` = ?,`promotion_code` = ?,`promotion_name` = ?,`promotion_value` = ?,`payment_method_value` = ?,`payment_status_value` = ?,`va_number` = ?,`ovo_phone_number` = ?,`payment_expiration_date` = ?,`ewallet_deeplink` = ?,`payment_qr_string` = ?,`delivery_status_value` = ?,`delivery_type_value` = ?,`delivery_time` = ?,`delivery_fee` = ?,`delivery_fee_discount_value` = ?,`delivery_surcharge` = ?,`delivery_notes` = ?,`delivery_info_latitude` = ?,`delivery_info_longitude` = ?,`delivery_info_address` = ?,`live_tracking_url` = ?,`driver_name` = ?,`driver_phone` = ?,`driver_photo_url` = ?,`receiver_name` = ?,`receiver_date` = ?,`pickup_time` = ?,`expected_pickup_start_time` = ?,`expected_pickup_end_time` = ?,`takeaway_fee` = ?,`table_number` = ?,`sequence_number` = ?,`store_name` = ?,`store_code` = ?,`store_address` = ?,`store_phone` = ?,`scheduled_type_value` = ? WHERE `order_id` = ?";
      }

      // Shares its first 57 bindings with the insert binder, in the same order; the two must be
      // changed together.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Order entity) {
        // The SET clause also writes order_id, with the same value that the WHERE clause at index
        // 58 matches, so the key itself stays unchanged.
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getNumber());
        stmt.bindDouble(3, entity.getTotal());
        stmt.bindDouble(4, entity.getGrandTotal());
        if (entity.getTenderAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, entity.getTenderAmount());
        }
        stmt.bindDouble(6, entity.getDiscountValue());
        stmt.bindLong(7, entity.getTypeValue());
        stmt.bindLong(8, entity.getChannelValue());
        stmt.bindLong(9, entity.getStatusValue());
        stmt.bindDouble(10, entity.getTax());
        stmt.bindDouble(11, entity.getInclusiveTax());
        stmt.bindDouble(12, entity.getServiceCharge());
        stmt.bindString(13, entity.getNotes());
        if (entity.getRecipientName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getRecipientName());
        }
        if (entity.getRecipientPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getRecipientPhone());
        }
        stmt.bindLong(16, entity.getStampsEarned());
        final Long _tmp;
        _tmp = __dateConverter.fromDate(entity.getExpirationDate());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
        stmt.bindLong(18, entity.getMerchantId());
        final int _tmp_1;
        _tmp_1 = entity.isActive() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __dateConverter.fromDate(entity.getCreated());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        if (entity.getPromotionCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getPromotionCode());
        }
        if (entity.getPromotionName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getPromotionName());
        }
        stmt.bindDouble(23, entity.getPromotionValue());
        if (entity.getPaymentMethodValue() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, entity.getPaymentMethodValue());
        }
        stmt.bindLong(25, entity.getPaymentStatusValue());
        if (entity.getVaNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getVaNumber());
        }
        if (entity.getOvoPhoneNumber() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getOvoPhoneNumber());
        }
        final Long _tmp_3;
        _tmp_3 = __dateConverter.fromDate(entity.getPaymentExpirationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_3);
        }
        if (entity.getEWalletDeeplink() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getEWalletDeeplink());
        }
        if (entity.getPaymentQrString() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getPaymentQrString());
        }
        stmt.bindLong(31, entity.getDeliveryStatusValue());
        stmt.bindLong(32, entity.getDeliveryTypeValue());
        final Long _tmp_4;
        _tmp_4 = __dateConverter.fromDate(entity.getDeliveryTime());
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_4);
        }
        stmt.bindDouble(34, entity.getDeliveryFee());
        stmt.bindDouble(35, entity.getDeliveryFeeDiscountValue());
        stmt.bindDouble(36, entity.getDeliverySurcharge());
        stmt.bindString(37, entity.getDeliveryNotes());
        stmt.bindDouble(38, entity.getDeliveryInfoLatitude());
        stmt.bindDouble(39, entity.getDeliveryInfoLongitude());
        if (entity.getDeliveryInfoAddress() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, entity.getDeliveryInfoAddress());
        }
        if (entity.getLiveTrackingUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, entity.getLiveTrackingUrl());
        }
        if (entity.getDriverName() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, entity.getDriverName());
        }
        if (entity.getDriverPhone() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, entity.getDriverPhone());
        }
        if (entity.getDriverPhotoUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, entity.getDriverPhotoUrl());
        }
        if (entity.getReceiverName() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, entity.getReceiverName());
        }
        final Long _tmp_5;
        _tmp_5 = __dateConverter.fromDate(entity.getReceiverDate());
        if (_tmp_5 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_5);
        }
        final Long _tmp_6;
        _tmp_6 = __dateConverter.fromDate(entity.getPickupTime());
        if (_tmp_6 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, _tmp_6);
        }
        final Long _tmp_7;
        _tmp_7 = __dateConverter.fromDate(entity.getExpectedPickupStartTime());
        if (_tmp_7 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_7);
        }
        final Long _tmp_8;
        _tmp_8 = __dateConverter.fromDate(entity.getExpectedPickupEndTime());
        if (_tmp_8 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_8);
        }
        stmt.bindDouble(50, entity.getTakeawayFee());
        if (entity.getTableNumber() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, entity.getTableNumber());
        }
        if (entity.getSequenceNumber() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, entity.getSequenceNumber());
        }
        if (entity.getStoreName() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, entity.getStoreName());
        }
        if (entity.getStoreCode() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, entity.getStoreCode());
        }
        if (entity.getStoreAddress() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, entity.getStoreAddress());
        }
        if (entity.getStorePhone() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, entity.getStorePhone());
        }
        if (entity.getScheduleTypeValue() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, entity.getScheduleTypeValue());
        }
        // Index 58 feeds the WHERE clause; an Order whose id matches no stored row updates
        // nothing.
        stmt.bindLong(58, entity.getId());
      }
    };
  }

  // Upsert for one order. It suspends the caller and resumes the continuation with the row id
  // returned by the insert.
  @Override
  public Object updateOrCreate(final Order order,
      Continuation<? super Long> arg1) {
    // The true flag runs the callable as a transaction on Room's transaction executor. The
    // returned Object is either the result or the coroutine-suspended marker, following Kotlin's
    // suspend convention.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // An explicit transaction around the insert means a failure inside the adapter leaves no
        // partial write.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite rowid of the written row; with OR REPLACE this is
          // the id of the newly written row.
          Long _result = __insertionAdapterOfOrder.insertAndReturnId(order);
          // Marked successful only after the insert returns; if it throws, this line is skipped
          // and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure, so the transaction is always closed. The commit or
          // rollback depends on whether the success mark was set.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Writes many orders in one transaction, so either all rows are stored or, if any insert throws,
  // none are.
  @Override
  public Object bulkCreate(final List<? extends Order> orders,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are inserted in list order; two entries with the same id leave the later one
          // stored because of OR REPLACE. An empty list writes nothing and still commits.
          __insertionAdapterOfOrder.insert(orders);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Removes one order by its id inside a transaction.
  @Override
  public Object delete(final Order order, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count returned by handle is discarded, so a missing row is not
          // reported.
          __deletionAdapterOfOrder.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Deletes each listed order by id in one transaction; ids with no row are skipped silently.
  @Override
  public Object deleteAll(final List<? extends Order> orders,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the same compiled DELETE once per entity, rebinding only the id
          // each time.
          __deletionAdapterOfOrder.handleMultiple(orders);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Overwrites all columns of the stored order with matching id; it does not insert when the row
  // is absent.
  @Override
  public Object update(final Order order, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row count is ignored here too, so callers cannot tell an update that matched
          // nothing from one that did.
          __updateAdapterOfOrder.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Updates each order in the list within a single transaction; one constraint failure rolls back
  // every earlier update in the batch.
  @Override
  public Object updateAll(final List<? extends Order> orders, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Entities are processed in list order, each with the full 58-value binding.
          __updateAdapterOfOrder.handleMultiple(orders);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking read that returns active items of an active order, newest item id first, each paired
  // with its variant and its modifier list. An unknown or inactive order gives an empty list.
  @Override
  public List<OrderItemWithVariantAndModifier> getItems(final int orderId) {
    // The join filters on both orders.is_active and order_items.is_active, so an item is hidden if
    // either its order or the item itself is inactive.
    final String _sql = "SELECT order_items.* FROM order_items INNER JOIN orders ON orders.order_id = order_items.order_id WHERE orders.order_id = ? AND orders.is_active = 1 AND order_items.is_active = 1 ORDER BY order_items.order_item_id DESC";
    // One bound argument, the order id; the statement object is borrowed from a pool and is
    // returned in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // Rejects starting this blocking transaction while the thread is already inside a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    // The main query and both relation queries run in one transaction, so all three read the same
    // database state.
    __db.beginTransaction();
    try {
      // The true flag lets the library copy a large result into memory, which matters because this
      // cursor is walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are looked up by name here, since SELECT order_items.* does not fix their
        // positions; a missing column throws.
        final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
        final int _cursorIndexOfVariantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_code");
        final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_name");
        final int _cursorIndexOfFromPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "from_promotion");
        final int _cursorIndexOfItemDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "item_discount_value");
        final int _cursorIndexOfOrderDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "order_discount_value");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
        // Variant codes map to variants; values start as null and are filled by the first relation
        // query.
        final androidx.collection.ArrayMap<String, Variant> _collectionVariant = new androidx.collection.ArrayMap<String, Variant>();
        // Order item ids map to modifier lists; each list starts empty and is filled by the second
        // relation query.
        final androidx.collection.LongSparseArray<ArrayList<OrderItemModifier>> _collectionOrderItemModifiers = new androidx.collection.LongSparseArray<ArrayList<OrderItemModifier>>();
        // First pass only collects keys. For example, rows with codes A, A, B give a map with two
        // keys, A and B.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfVariantCode);
          // Putting a null value just registers the key; repeated codes collapse into one key, so
          // each variant is fetched once.
          _collectionVariant.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOrderItemId);
          // Every item id gets its own empty list, so the lookup in the second pass never returns
          // null for an id seen here.
          if (!_collectionOrderItemModifiers.containsKey(_tmpKey_1)) {
            _collectionOrderItemModifiers.put(_tmpKey_1, new ArrayList<OrderItemModifier>());
          }
        }
        // Rewinds to before the first row, so the next moveToNext starts the second pass at row
        // one.
        _cursor.moveToPosition(-1);
        // Fills variant values in place; codes with no matching variant row keep a null value.
        __fetchRelationshipvariantsAscomJalraNixModelsVariantsVariant(_collectionVariant);
        // Appends modifiers to the pre-made lists; items without modifiers keep their empty list.
        __fetchRelationshiporderItemModifiersAscomJalraNixModelsOrdersOrderItemModifier(_collectionOrderItemModifiers);
        // Sized from the row count, so an empty cursor yields an empty list without growth.
        final List<OrderItemWithVariantAndModifier> _result = new ArrayList<OrderItemWithVariantAndModifier>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final OrderItemWithVariantAndModifier _item;
          final OrderItem _tmpOrderItem;
          final int _tmpOrderItemId;
          _tmpOrderItemId = _cursor.getInt(_cursorIndexOfOrderItemId);
          final String _tmpNotes;
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          final double _tmpSubtotal;
          _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final int _tmpVariantId;
          _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
          final String _tmpVariantCode;
          _tmpVariantCode = _cursor.getString(_cursorIndexOfVariantCode);
          final String _tmpVariantName;
          _tmpVariantName = _cursor.getString(_cursorIndexOfVariantName);
          final boolean _tmpFromPromotion;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFromPromotion);
          // Integer columns become booleans by comparing with zero, matching the 1/0 encoding used
          // when writing.
          _tmpFromPromotion = _tmp != 0;
          final Double _tmpItemDiscountValue;
          // The two discount values are nullable, so NULL columns become null Doubles instead of
          // 0.0.
          if (_cursor.isNull(_cursorIndexOfItemDiscountValue)) {
            _tmpItemDiscountValue = null;
          } else {
            _tmpItemDiscountValue = _cursor.getDouble(_cursorIndexOfItemDiscountValue);
          }
          final Double _tmpOrderDiscountValue;
          if (_cursor.isNull(_cursorIndexOfOrderDiscountValue)) {
            _tmpOrderDiscountValue = null;
          } else {
            _tmpOrderDiscountValue = _cursor.getDouble(_cursorIndexOfOrderDiscountValue);
          }
          final boolean _tmpIsActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_1 != 0;
          final int _tmpOrderId;
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
          _tmpOrderItem = new OrderItem(_tmpOrderItemId,_tmpNotes,_tmpSubtotal,_tmpQuantity,_tmpVariantId,_tmpVariantCode,_tmpVariantName,_tmpFromPromotion,_tmpItemDiscountValue,_tmpOrderDiscountValue,_tmpIsActive,_tmpOrderId);
          final Variant _tmpVariant;
          // Items with the same variant code share one Variant instance from the map; this is null
          // when no variant row had that code.
          _tmpVariant = _collectionVariant.get(_cursor.getString(_cursorIndexOfVariantCode));
          final ArrayList<OrderItemModifier> _tmpOrderItemModifiersCollection;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOrderItemId);
          // Retrieves the list created in the first pass, now holding that item's modifiers or
          // still empty.
          _tmpOrderItemModifiersCollection = _collectionOrderItemModifiers.get(_tmpKey_1);
          // Item, variant and modifiers are combined in cursor order, so the result keeps the
          // descending order_item_id sort.
          _item = new OrderItemWithVariantAndModifier(_tmpOrderItem,_tmpVariant,_tmpOrderItemModifiersCollection);
          _result.add(_item);
        }
        // Marking success on this read only lets the transaction commit normally; if any mapping
        // step throws, it rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released before the transaction ends,
        // whether the read succeeded or threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because both converters used here are constructed directly as fields rather than
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads variants for the given codes and stores each one as the value for its code key in the
  // same map.
  private void __fetchRelationshipvariantsAscomJalraNixModelsVariantsVariant(
      final androidx.collection.ArrayMap<String, Variant> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query is run; the map stays as given.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each IN list within 999 bound parameters, SQLite's traditional limit. With 2500 keys,
    // for example, the helper works through chunks of 999, 999 and 502, and each chunk re-enters
    // this method below the limit.
    if (_map.size() > 999) {
      // False marks this as a one-to-one relation. Each chunk's filled values are written back
      // into the outer map.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipvariantsAscomJalraNixModelsVariantsVariant(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT is what the fixed indexes 0 to 25 below depend on;
    // reordering one breaks the other.
    _stringBuilder.append("SELECT `variant_id`,`name`,`code`,`display_name`,`upsized_version`,`sku`,`description`,`merchant_id`,`is_active`,`price`,`discounted_price`,`main_photo_url`,`out_of_stock`,`out_of_stock_until`,`available_for_delivery`,`available_for_dine_in`,`min_order_quantity`,`max_order_quantity`,`length`,`width`,`height`,`weight`,`size`,`product_id`,`available_at_all_times`,`order_types` FROM `variants` WHERE `code` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas, so the IN list has exactly as many placeholders
    // as keys bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at 1; the order does not matter for IN.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // False skips any cursor copy, since this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name instead of assuming index 2; if absent, the method returns and every
      // value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "code");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list directly, so no name lookups are needed for the remaining
      // columns.
      final int _cursorIndexOfVariantId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfCode = 2;
      final int _cursorIndexOfDisplayName = 3;
      final int _cursorIndexOfUpsizedVersion = 4;
      final int _cursorIndexOfSku = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfMerchantId = 7;
      final int _cursorIndexOfIsActive = 8;
      final int _cursorIndexOfPrice = 9;
      final int _cursorIndexOfDiscountedPrice = 10;
      final int _cursorIndexOfMainPhotoUrl = 11;
      final int _cursorIndexOfOutOfStock = 12;
      final int _cursorIndexOfOutOfStockUntil = 13;
      final int _cursorIndexOfAvailableForDelivery = 14;
      final int _cursorIndexOfAvailableForDineIn = 15;
      final int _cursorIndexOfMinOrderQuantity = 16;
      final int _cursorIndexOfMaxOrderQuantity = 17;
      final int _cursorIndexOfLength = 18;
      final int _cursorIndexOfWidth = 19;
      final int _cursorIndexOfHeight = 20;
      final int _cursorIndexOfWeight = 21;
      final int _cursorIndexOfSize = 22;
      final int _cursorIndexOfProductId = 23;
      final int _cursorIndexOfAvailableAtAllTimes = 24;
      final int _cursorIndexOfOrderTypes = 25;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only codes that were requested are stored. If two variant rows share a code, the later
        // row's put replaces the earlier one.
        if (_map.containsKey(_tmpKey)) {
          final Variant _itemVariant;
          final int _tmpVariantId;
          _tmpVariantId = _cursor.getInt(_cursorIndexOfVariantId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final String _tmpDisplayName;
          // Nullable columns are read through an isNull check so that SQL NULL becomes null
          // instead of 0 or 0.0.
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
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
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
          final Long _tmpOutOfStockUntil;
          if (_cursor.isNull(_cursorIndexOfOutOfStockUntil)) {
            _tmpOutOfStockUntil = null;
          } else {
            _tmpOutOfStockUntil = _cursor.getLong(_cursorIndexOfOutOfStockUntil);
          }
          final java.util.Date _tmpOutOfStockUntil_1;
          // The stored Long, which may be null, goes back through the date converter to give the
          // out-of-stock Date.
          _tmpOutOfStockUntil_1 = __dateConverter.toDate(_tmpOutOfStockUntil);
          final boolean _tmpAvailableForDelivery;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAvailableForDelivery);
          _tmpAvailableForDelivery = _tmp_2 != 0;
          final boolean _tmpAvailableForDineIn;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableForDineIn);
          _tmpAvailableForDineIn = _tmp_3 != 0;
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
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableAtAllTimes);
          _tmpAvailableAtAllTimes = _tmp_4 != 0;
          final List<Integer> _tmpOrderTypes;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfOrderTypes);
          // order_types is stored as text and turned back into a list of integers by the list
          // converter.
          _tmpOrderTypes = __listConverter.fromString(_tmp_5);
          _itemVariant = new Variant(_tmpVariantId,_tmpName,_tmpCode,_tmpDisplayName,_tmpUpsizedVersion,_tmpSku,_tmpDescription,_tmpMerchantId,_tmpIsActive,_tmpPrice,_tmpDiscountedPrice,_tmpMainPhotoUrl,_tmpOutOfStock,_tmpOutOfStockUntil_1,_tmpAvailableForDelivery,_tmpAvailableForDineIn,_tmpMinOrderQuantity,_tmpMaxOrderQuantity,_tmpLength,_tmpWidth,_tmpHeight,_tmpWeight,_tmpSize,_tmpProductId,_tmpAvailableAtAllTimes,_tmpOrderTypes);
          // Replaces the null placeholder for this code with the built Variant.
          _map.put(_tmpKey, _itemVariant);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  // Loads modifier rows whose item_id matches a key and appends each one to that key's list.
  private void __fetchRelationshiporderItemModifiersAscomJalraNixModelsOrdersOrderItemModifier(
      final androidx.collection.LongSparseArray<ArrayList<OrderItemModifier>> _map) {
    // No item ids means no query and no lists change.
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-parameter batching as the variant fetch.
    if (_map.size() > 999) {
      // True marks a one-to-many relation, so each chunk carries the lists that rows get appended
      // to.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiporderItemModifiersAscomJalraNixModelsOrdersOrderItemModifier(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are read by position 0 to 6 below, so their order here is fixed.
    _stringBuilder.append("SELECT `order_item_modifier_id`,`code`,`name`,`quantity`,`price`,`is_active`,`item_id` FROM `order_item_modifiers` WHERE `item_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray has no key set, so keys are read by position with keyAt and bound in that
    // order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If item_id is missing from the cursor, the method returns and every list stays as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "item_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrderItemModifierId = 0;
      final int _cursorIndexOfCode = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfQuantity = 3;
      final int _cursorIndexOfPrice = 4;
      final int _cursorIndexOfIsActive = 5;
      final int _cursorIndexOfItemId = 6;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // item_id may be NULL; such modifier rows belong to no item and are skipped by the check
        // below.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Only non-null keys are looked up, since a NULL item_id cannot match any requested order
        // item.
        if (_tmpKey != null) {
          // A null here means the row's item_id was not among the requested keys, so the row is
          // ignored.
          final ArrayList<OrderItemModifier> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OrderItemModifier _item_1;
            final int _tmpOrderItemModifierId;
            _tmpOrderItemModifierId = _cursor.getInt(_cursorIndexOfOrderItemModifierId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final Integer _tmpItemId;
            // item_id is read again as a nullable Integer for the modifier object itself,
            // separately from the long lookup key.
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            _item_1 = new OrderItemModifier(_tmpOrderItemModifierId,_tmpCode,_tmpName,_tmpQuantity,_tmpPrice,_tmpIsActive,_tmpItemId);
            // Modifiers are appended in cursor order; with no ORDER BY in this query, their order
            // within a list is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
