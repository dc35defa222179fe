/*
 * Stores and reads order rows, their items and the items' modifiers in SQLite through Room, as the
 * concrete form of the abstract OrderDao. The constructor builds five statement adapters: three
 * INSERT OR REPLACE inserts, one delete by order_id and one UPDATE OR ABORT. All of them, and
 * every reader, share one DateConverter. Each write method passes entities through one of these
 * adapters inside a begin, mark-successful, end transaction. The suspending writes hand that work
 * to CoroutinesRoom.execute, while bulkCreateOrder and createOrder block on the caller's thread.
 * Each read binds its arguments into a pooled RoomSQLiteQuery, resolves all 57 column positions by
 * name, then maps every cursor row field by field into the Order constructor.
 */
package com.jalraNix.models.orders;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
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
 * All seven fields are final and set while the instance is built, and no method keeps anything
 * between calls. Each result therefore depends only on the arguments and on what the database
 * holds at that moment. The unchecked-warning suppression applies to the whole class, including
 * the anonymous adapter classes created in the constructor.
 */
@SuppressWarnings(
        "unchecked"
)
public final class OrderDao_Impl extends OrderDao {
    /**
     * The database that every adapter and query here runs against. Transactions are begun and
     * ended on it directly, and each adapter is built from this same instance, so a transaction
     * opened in a method also covers the adapter statements executed inside it.
     */
    private final RoomDatabase db;

    /**
     * One converter shared by both order binders and all six readers. fromDate turns each Date
     * field into the Long that is bound, and toDate turns that Long back when a row is read.
     * Whatever fromDate produces for a value is exactly what toDate later receives for it, so
     * changing either side changes how rows already on disk read back. A null from either side
     * becomes SQL NULL or a null field, except for created, which the readers reject.
     */
    private final DateConverter dateConverter = new DateConverter();

    /**
     * Writes whole Order rows with INSERT OR REPLACE. updateOrCreate, bulkCreate, bulkCreateOrder
     * and createOrder all use it, so all four overwrite a stored order that collides on a key
     * instead of failing.
     */
    private final EntityInsertionAdapter<Order> insertionAdapterOfOrder;

    /**
     * Writes OrderItem rows. Only bulkCreateOrder and createOrder use it, and always after the
     * orders have been inserted in the same transaction.
     */
    private final EntityInsertionAdapter<OrderItem> insertionAdapterOfOrderItem;

    /**
     * Writes OrderItemModifier rows. It runs only as the last step of bulkCreateOrder and
     * createOrder, so in this class a modifier is only written in the same transaction as the
     * orders and items passed alongside it.
     */
    private final EntityInsertionAdapter<OrderItemModifier> insertionAdapterOfOrderItemModifier;

    /**
     * Deletes by key only. delete and deleteAll pass whole Order objects, but only getId reaches
     * the statement, so every other field of the passed object can be stale without changing which
     * row goes.
     */
    private final EntityDeletionOrUpdateAdapter<Order> deletionAdapterOfOrder;

    /**
     * Rewrites every column of an order row found by order_id. update and updateAll use it, and
     * unlike the insert adapter it never creates a row that is not already stored.
     */
    private final EntityDeletionOrUpdateAdapter<Order> updateAdapterOfOrder;

    /**
     * Builds the five adapters once per DAO instance. Each adapter only receives the database
     * here; its SQL text comes from its createQuery and its argument values from its bind. The
     * column list in a query and the index order in the matching bind must therefore always be
     * edited together.
     */
    public OrderDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // Insert adapter for orders. Its bind and the update adapter's bind use indexes 1 to 57
        // identically. A column added to the table has to be appended to both query strings, both
        // binders and the cursor mapping in all six readers below.
        this.insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // REPLACE is SQLite's conflict rule: when the new row collides with a stored row
                // on the primary key or another unique constraint, the stored row is deleted and
                // the new one inserted. Saving order 42 a second time therefore replaces all of
                // its columns. The 57 column names line up one to one with the 57 placeholders,
                // and placeholder n receives bind index n below.
                return "INSERT OR REPLACE INTO `orders` (`order_id`,`number`,`total`,`grand_total`,`tender_amount`,`discount_value`,`type_value`,`channel_value`,`status_value`,`tax`,`inclusive_tax`,`service_charge`,`notes`,`recipient_name`,`recipient_phone`,`stamps_earned`,`expiration_date`,`merchant_id`,`is_active`,`created`,`promotion_code`,`promotion_name`,`promotion_value`,`payment_method_value`,`payment_status_value`,`va_number`,`ovo_phone_number`,`payment_expiration_date`,`ewallet_deeplink`,`payment_qr_string`,`delivery_status_value`,`delivery_type_value`,`delivery_time`,`delivery_fee`,`delivery_fee_discount_value`,`delivery_surcharge`,`delivery_notes`,`delivery_info_latitude`,`delivery_info_longitude`,`delivery_info_address`,`live_tracking_url`,`driver_name`,`driver_phone`,`driver_photo_url`,`receiver_name`,`receiver_date`,`pickup_time`,`expected_pickup_start_time`,`expected_pickup_end_time`,`takeaway_fee`,`table_number`,`sequence_number`,`store_name`,`store_code`,`store_address`,`store_phone`,`scheduled_type_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one Order into the insert statement. Any field whose getter can return null
            // is tested first and bound with bindNull when absent. Text fields bound without a
            // test (number, notes and delivery notes) and all primitive fields always carry a
            // value into the row.
            @Override
            protected void bind(SupportSQLiteStatement stmt, Order value) {
                // Index 1 is order_id. The int id is widened to a long for bindLong. This same
                // getId value is also the key matched by the delete and update adapters, so one id
                // drives all three.
                stmt.bindLong(1, value.getId());
                // Number is bound with bindString and has no null branch, unlike the recipient and
                // promotion fields, so every Order saved here is expected to carry one. The
                // by(String) lookup later matches on exactly this stored value.
                stmt.bindString(2, value.getNumber());
                stmt.bindDouble(3, value.getTotal());
                stmt.bindDouble(4, value.getGrandTotal());
                // Tender amount is a boxed Double, so a missing amount is written as SQL NULL
                // rather than 0.0, and the readers can rebuild null instead of a zero. The else
                // branch unboxes, so the null test must stay in front of it.
                if (value.getTenderAmount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getTenderAmount());
                }
                stmt.bindDouble(6, value.getDiscountValue());
                // Type, channel and status are plain ints, widened to long here and read back with
                // getInt. byType, byChannels and byStatuses filter on exactly these three columns.
                stmt.bindLong(7, value.getTypeValue());
                stmt.bindLong(8, value.getChannelValue());
                stmt.bindLong(9, value.getStatusValue());
                // Tax, inclusive tax and service charge are primitive doubles with no null option.
                // An order is always stored with whatever numeric values its fields hold for these
                // three.
                stmt.bindDouble(10, value.getTax());
                stmt.bindDouble(11, value.getInclusiveTax());
                stmt.bindDouble(12, value.getServiceCharge());
                // Notes uses bindString with no null test, in contrast to the optional text fields
                // that follow, so the Order is expected to supply notes every time it is saved.
                stmt.bindString(13, value.getNotes());
                // Recipient name and phone are optional and tested separately, so one of them can
                // be NULL while the other holds text.
                if (value.getRecipientName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRecipientName());
                }
                if (value.getRecipientPhone() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRecipientPhone());
                }
                // Stamps earned is a primitive int and is always written as a number.
                stmt.bindLong(16, value.getStampsEarned());
                final Long _tmp;
                // Dates never reach the statement as Date objects. The converter first turns the
                // expiration date into a Long, and a null Long becomes SQL NULL at index 17. The
                // same three steps (convert, test, bind) repeat for every Date column, each with
                // its own _tmp variable so that one column's value cannot leak into another's
                // branch.
                _tmp = dateConverter.fromDate(value.getExpirationDate());
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp);
                }
                // Merchant id is a primitive int and has no NULL option.
                stmt.bindLong(18, value.getMerchantId());
                final int _tmp_1;
                // Booleans are stored as integers: an active order binds 1 and an inactive one
                // binds 0. The readers treat any nonzero value as true. Both by lookups and byType
                // filter on is_active = 1, so rows written as inactive here drop out of those
                // lookups but still appear in all, byChannels and byStatuses.
                _tmp_1 = value.isActive() ? 1 : 0;
                stmt.bindLong(19, _tmp_1);
                final Long _tmp_2;
                // Created goes through the same conversion and may be bound as NULL here. However,
                // every reader below throws IllegalStateException when created reads back as null.
                // A row saved with a created value the converter maps to null cannot afterwards be
                // loaded by any query method in this class.
                _tmp_2 = dateConverter.fromDate(value.getCreated());
                if (_tmp_2 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_2);
                }
                // Promotion code and promotion name are each optional and tested independently.
                // The promotion value at index 23 is a primitive double and is always written.
                if (value.getPromotionCode() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getPromotionCode());
                }
                if (value.getPromotionName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPromotionName());
                }
                stmt.bindDouble(23, value.getPromotionValue());
                // Payment method is a boxed Integer, so an order without one stores NULL. Payment
                // status, which follows it, is a primitive and is always written.
                if (value.getPaymentMethodValue() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getPaymentMethodValue());
                }
                stmt.bindLong(25, value.getPaymentStatusValue());
                // va_number and the phone field after it are optional text. Each becomes NULL when
                // its getter returns null.
                if (value.getVaNumber() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getVaNumber());
                }
                if (value.getOvoPhoneNumber() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getOvoPhoneNumber());
                }
                final Long _tmp_3;
                // Payment expiration uses the same convert-then-test pattern. Its Long lands at
                // index 28 and, when read, becomes the 28th Order constructor argument, in line
                // with the rule that bind index n matches constructor position n.
                _tmp_3 = dateConverter.fromDate(value.getPaymentExpirationDate());
                if (_tmp_3 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, _tmp_3);
                }
                // The deeplink and QR string are optional text, each becoming NULL at index 29 or
                // 30 when absent.
                if (value.getEWalletDeeplink() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getEWalletDeeplink());
                }
                if (value.getPaymentQrString() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getPaymentQrString());
                }
                // Delivery status and delivery type are primitive ints and are always written, so
                // every row holds numbers in these two columns whatever kind of order it is.
                stmt.bindLong(31, value.getDeliveryStatusValue());
                stmt.bindLong(32, value.getDeliveryTypeValue());
                final Long _tmp_4;
                // Delivery time is optional. It is NULL at index 33 whenever the converter returns
                // null for it.
                _tmp_4 = dateConverter.fromDate(value.getDeliveryTime());
                if (_tmp_4 == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, _tmp_4);
                }
                // Delivery fee, fee discount and surcharge are primitive doubles and are always
                // written.
                stmt.bindDouble(34, value.getDeliveryFee());
                stmt.bindDouble(35, value.getDeliveryFeeDiscountValue());
                stmt.bindDouble(36, value.getDeliverySurcharge());
                // Delivery notes, like notes at index 13, has no null branch, so the Order is
                // expected to supply it.
                stmt.bindString(37, value.getDeliveryNotes());
                // Latitude and longitude have no NULL option. Every order is stored with the two
                // doubles it carries, whether or not a location applies.
                stmt.bindDouble(38, value.getDeliveryInfoLatitude());
                stmt.bindDouble(39, value.getDeliveryInfoLongitude());
                // Address, tracking URL and the three driver fields that follow are each optional
                // and tested on their own.
                if (value.getDeliveryInfoAddress() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getDeliveryInfoAddress());
                }
                if (value.getLiveTrackingUrl() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getLiveTrackingUrl());
                }
                if (value.getDriverName() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getDriverName());
                }
                if (value.getDriverPhone() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getDriverPhone());
                }
                if (value.getDriverPhotoUrl() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getDriverPhotoUrl());
                }
                // Receiver name is optional text. Receiver date, pickup time and the two expected
                // pickup bounds that follow are optional dates that reach indexes 46 to 49 through
                // the converter.
                if (value.getReceiverName() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getReceiverName());
                }
                final Long _tmp_5;
                _tmp_5 = dateConverter.fromDate(value.getReceiverDate());
                if (_tmp_5 == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindLong(46, _tmp_5);
                }
                final Long _tmp_6;
                _tmp_6 = dateConverter.fromDate(value.getPickupTime());
                if (_tmp_6 == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindLong(47, _tmp_6);
                }
                final Long _tmp_7;
                _tmp_7 = dateConverter.fromDate(value.getExpectedPickupStartTime());
                if (_tmp_7 == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindLong(48, _tmp_7);
                }
                final Long _tmp_8;
                // The expected pickup start and end are never compared with each other here. Each
                // is converted and bound on its own, so whatever pair the Order holds is stored as
                // given.
                _tmp_8 = dateConverter.fromDate(value.getExpectedPickupEndTime());
                if (_tmp_8 == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, _tmp_8);
                }
                // Takeaway fee is a primitive double and is always written.
                stmt.bindDouble(50, value.getTakeawayFee());
                // Table number is optional text, not a number. Sequence number, right after it, is
                // a boxed Integer and is bound as NULL when absent.
                if (value.getTableNumber() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getTableNumber());
                }
                if (value.getSequenceNumber() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindLong(52, value.getSequenceNumber());
                }
                // The four store fields are optional text, each bound as NULL on its own when its
                // getter returns null.
                if (value.getStoreName() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getStoreName());
                }
                if (value.getStoreCode() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getStoreCode());
                }
                if (value.getStoreAddress() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getStoreAddress());
                }
                if (value.getStorePhone() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getStorePhone());
                }
                // The getter is named getScheduleTypeValue while the column is
                // scheduled_type_value. The readers look up scheduled_type_value and pass it back
                // as the last constructor argument, so the getter, the column name and that lookup
                // must be changed together if any of them is renamed.
                if (value.getScheduleTypeValue() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindLong(57, value.getScheduleTypeValue());
                }
            }
        };
        // Insert adapter for order items, also INSERT OR REPLACE, so saving an item that collides
        // with a stored item on a key overwrites it.
        this.insertionAdapterOfOrderItem = new EntityInsertionAdapter<OrderItem>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Twelve columns and twelve placeholders. The order_id at the end ties each item
                // to an order and is bound as a plain long, so every stored item always carries a
                // numeric order id.
                return "INSERT OR REPLACE INTO `order_items` (`order_item_id`,`notes`,`subtotal`,`quantity`,`variant_id`,`variant_code`,`variant_name`,`from_promotion`,`item_discount_value`,`order_discount_value`,`is_active`,`order_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, OrderItem value) {
                stmt.bindLong(1, value.getId());
                // Notes, variant code and variant name are bound with bindString and no null test,
                // so each item is expected to carry all three.
                stmt.bindString(2, value.getNotes());
                stmt.bindDouble(3, value.getSubtotal());
                stmt.bindLong(4, value.getQuantity());
                stmt.bindLong(5, value.getVariantId());
                stmt.bindString(6, value.getVariantCode());
                stmt.bindString(7, value.getVariantName());
                final int _tmp;
                // The from-promotion flag is stored as an integer: getFromPromotion true writes 1
                // and false writes 0.
                _tmp = value.getFromPromotion() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                // Item and order discount values are boxed Doubles. Each is stored as NULL when
                // absent rather than 0.0.
                if (value.getItemDiscountValue() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getItemDiscountValue());
                }
                if (value.getOrderDiscountValue() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getOrderDiscountValue());
                }
                final int _tmp_1;
                // The item's active flag becomes 1 or 0, the same way as the order flag.
                _tmp_1 = value.isActive() ? 1 : 0;
                stmt.bindLong(11, _tmp_1);
                stmt.bindLong(12, value.getOrderId());
            }
        };
        // Insert adapter for modifiers, also INSERT OR REPLACE, so a modifier that collides with a
        // stored row on a key replaces that row.
        this.insertionAdapterOfOrderItemModifier = new EntityInsertionAdapter<OrderItemModifier>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Seven columns and seven placeholders. item_id, the last one, links a modifier to
                // an order item.
                return "INSERT OR REPLACE INTO `order_item_modifiers` (`order_item_modifier_id`,`code`,`name`,`quantity`,`price`,`is_active`,`item_id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, OrderItemModifier value) {
                stmt.bindLong(1, value.getId());
                // Code and name are bound with no null branch, so both are expected to be present.
                // Quantity and price are primitives and are always written.
                stmt.bindString(2, value.getCode());
                stmt.bindString(3, value.getName());
                stmt.bindLong(4, value.getQuantity());
                stmt.bindDouble(5, value.getPrice());
                final int _tmp;
                _tmp = value.isActive() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                // The item id is a boxed value and may be null, so a modifier can be stored with
                // NULL in item_id. Items, by contrast, always carry an order_id.
                if (value.getItemId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getItemId());
                }
            }
        };
        // Delete adapter for orders, with one placeholder filled from getId.
        this.deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Rows are matched by order_id alone. An id that is not stored deletes nothing and
                // raises no error.
                return "DELETE FROM `orders` WHERE `order_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Order value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Update adapter for orders.
        this.updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT makes a constraint violation undo this one statement and raise an
                // error. That error escapes the callable before setTransactionSuccessful is
                // reached, so the whole surrounding transaction rolls back. The query has 57 SET
                // placeholders plus one WHERE placeholder, 58 arguments in all.
                return "UPDATE OR ABORT `orders` SET `order_id` = ?,`number` = ?,`total` = ?,`grand_total` = ?,`tender_amount` = ?,`discount_value` = ?,`type_value` = ?,`channel_value` = ?,`status_value` = ?,`tax` = ?,`inclusive_tax` = ?,`service_charge` = ?,`notes` = ?,`recipient_name` = ?,`recipient_phone` = ?,`stamps_earned` = ?,`expiration_date` = ?,`merchant_id` = ?,`is_active` = ?,`created` = ?,`promotion_code` = ?,`promotion_name` = ?,`promotion_value` = ?,`payment_method_value` = ?,`payment_status_value` = ?,`va_number` = ?,`ovo_phone_number` = ?,`payment_expiration_date` = ?,`ewallet_deeplink` = ?,`payment_qr_string` = ?,`delivery_status_value` = ?,`delivery_type_value` = ?,`delivery_time` = ?,`delivery_fee` = ?,`delivery_fee_discount_value` = ?,`delivery_surcharge` = ?,`delivery_notes` = ?,`delivery_info_latitude` = ?,`delivery_info_longitude` = ?,`delivery_info_address` = ?,`live_tracking_url` = ?,`driver_name` = ?,`driver_phone` = ?,`driver_photo_url` = ?,`receiver_name` = ?,`receiver_date` = ?,`pickup_time` = ?,`expected_pickup_start_time` = ?,`expected_pickup_end_time` = ?,`takeaway_fee` = ?,`table_number` = ?,`sequence_number` = ?,`store_name` = ?,`store_code` = ?,`store_address` = ?,`store_phone` = ?,`scheduled_type_value` = ? WHERE `order_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Order value) {
                // Indexes 1 to 57 are bound exactly as in the insert binder; only index 58 below
                // is new.
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getNumber());
                stmt.bindDouble(3, value.getTotal());
                stmt.bindDouble(4, value.getGrandTotal());
                if (value.getTenderAmount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getTenderAmount());
                }
                stmt.bindDouble(6, value.getDiscountValue());
                stmt.bindLong(7, value.getTypeValue());
                stmt.bindLong(8, value.getChannelValue());
                stmt.bindLong(9, value.getStatusValue());
                stmt.bindDouble(10, value.getTax());
                stmt.bindDouble(11, value.getInclusiveTax());
                stmt.bindDouble(12, value.getServiceCharge());
                stmt.bindString(13, value.getNotes());
                if (value.getRecipientName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRecipientName());
                }
                if (value.getRecipientPhone() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRecipientPhone());
                }
                stmt.bindLong(16, value.getStampsEarned());
                final Long _tmp;
                _tmp = dateConverter.fromDate(value.getExpirationDate());
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp);
                }
                stmt.bindLong(18, value.getMerchantId());
                final int _tmp_1;
                _tmp_1 = value.isActive() ? 1 : 0;
                stmt.bindLong(19, _tmp_1);
                final Long _tmp_2;
                _tmp_2 = dateConverter.fromDate(value.getCreated());
                if (_tmp_2 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_2);
                }
                if (value.getPromotionCode() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getPromotionCode());
                }
                if (value.getPromotionName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPromotionName());
                }
                stmt.bindDouble(23, value.getPromotionValue());
                if (value.getPaymentMethodValue() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getPaymentMethodValue());
                }
                stmt.bindLong(25, value.getPaymentStatusValue());
                if (value.getVaNumber() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getVaNumber());
                }
                if (value.getOvoPhoneNumber() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getOvoPhoneNumber());
                }
                final Long _tmp_3;
                _tmp_3 = dateConverter.fromDate(value.getPaymentExpirationDate());
                if (_tmp_3 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, _tmp_3);
                }
                if (value.getEWalletDeeplink() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getEWalletDeeplink());
                }
                if (value.getPaymentQrString() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getPaymentQrString());
                }
                stmt.bindLong(31, value.getDeliveryStatusValue());
                stmt.bindLong(32, value.getDeliveryTypeValue());
                final Long _tmp_4;
                _tmp_4 = dateConverter.fromDate(value.getDeliveryTime());
                if (_tmp_4 == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, _tmp_4);
                }
                stmt.bindDouble(34, value.getDeliveryFee());
                stmt.bindDouble(35, value.getDeliveryFeeDiscountValue());
                stmt.bindDouble(36, value.getDeliverySurcharge());
                stmt.bindString(37, value.getDeliveryNotes());
                stmt.bindDouble(38, value.getDeliveryInfoLatitude());
                stmt.bindDouble(39, value.getDeliveryInfoLongitude());
                if (value.getDeliveryInfoAddress() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getDeliveryInfoAddress());
                }
                if (value.getLiveTrackingUrl() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getLiveTrackingUrl());
                }
                if (value.getDriverName() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getDriverName());
                }
                if (value.getDriverPhone() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getDriverPhone());
                }
                if (value.getDriverPhotoUrl() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getDriverPhotoUrl());
                }
                if (value.getReceiverName() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getReceiverName());
                }
                final Long _tmp_5;
                _tmp_5 = dateConverter.fromDate(value.getReceiverDate());
                if (_tmp_5 == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindLong(46, _tmp_5);
                }
                final Long _tmp_6;
                _tmp_6 = dateConverter.fromDate(value.getPickupTime());
                if (_tmp_6 == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindLong(47, _tmp_6);
                }
                final Long _tmp_7;
                _tmp_7 = dateConverter.fromDate(value.getExpectedPickupStartTime());
                if (_tmp_7 == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindLong(48, _tmp_7);
                }
                final Long _tmp_8;
                _tmp_8 = dateConverter.fromDate(value.getExpectedPickupEndTime());
                if (_tmp_8 == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, _tmp_8);
                }
                stmt.bindDouble(50, value.getTakeawayFee());
                if (value.getTableNumber() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getTableNumber());
                }
                if (value.getSequenceNumber() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindLong(52, value.getSequenceNumber());
                }
                if (value.getStoreName() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getStoreName());
                }
                if (value.getStoreCode() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getStoreCode());
                }
                if (value.getStoreAddress() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getStoreAddress());
                }
                if (value.getStorePhone() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getStorePhone());
                }
                if (value.getScheduleTypeValue() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindLong(57, value.getScheduleTypeValue());
                }
                // Index 58 fills the WHERE clause with the same id that index 1 writes into
                // order_id. An update therefore never moves a row to a new key: an Order with id
                // 42 yields SET order_id = 42 and so on, WHERE order_id = 42. If no row has that
                // id, the statement changes zero rows.
                stmt.bindLong(58, value.getId());
            }
        };
    }

    /**
     * Upserts one order and returns the SQLite row id of the row written, boxed as a Long. Because
     * the insert uses REPLACE, an order with a stored key is overwritten rather than rejected. The
     * Continuation parameter and Object return are how a Kotlin suspend function appears to Java;
     * the Long reaches the caller through $completion.
     */
    @Override
    public Object updateOrCreate(final Order entity,
            Continuation<? super Long> $completion) {
        // With true, Room runs the callable on its transaction dispatcher, or directly if the
        // database is already inside a transaction here, and suspends the caller until the
        // callable finishes.
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                // The transaction is begun, marked successful only after the insert returns, and
                // ended in the finally. If the insert throws, setTransactionSuccessful is skipped,
                // endTransaction rolls back, and the exception reaches the caller with nothing
                // written. Every write method below uses this same shape.
                db.beginTransaction();
                try {
                    // insertAndReturnId binds the entity through the adapter's bind, executes the
                    // INSERT OR REPLACE and returns the new row id.
                    final Long _result = insertionAdapterOfOrder.insertAndReturnId(entity);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts every order in the list within one transaction. Either all rows are written or, if
     * any insert throws, none of them remain. An empty list writes nothing and still completes
     * with Unit.
     */
    @Override
    public Object bulkCreate(final List<? extends Order> entities,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // insert walks the list in order, reusing the adapter's statement and
                    // rebinding it for each order. If two orders in the same list share a key, the
                    // later one replaces the earlier.
                    insertionAdapterOfOrder.insert(entities);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Blocking variant that writes orders, their items and the item modifiers in one transaction
     * on the caller's thread. The three lists are never checked against one another; each is
     * inserted as given, so making order_id and item_id values match is left to the caller.
     */
    @Override
    public void bulkCreateOrder(final List<Order> orders, final List<OrderItem> orderItems,
            final List<OrderItemModifier> itemModifiers) {
        // Room's guard that throws when this blocking method is called from code already running
        // inside a suspending Room transaction, instead of opening a separate blocking transaction
        // there.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Orders go first, then items, then modifiers, so within this transaction each parent
            // row is written before the rows whose order_id or item_id point at it. A failure in
            // any of the three inserts skips setTransactionSuccessful and discards everything,
            // including orders that were already inserted.
            insertionAdapterOfOrder.insert(orders);
            insertionAdapterOfOrderItem.insert(orderItems);
            insertionAdapterOfOrderItemModifier.insert(itemModifiers);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same as bulkCreateOrder but for a single order. Its items and modifiers still come as lists,
     * and empty lists simply add no child rows.
     */
    @Override
    public void createOrder(final Order order, final List<OrderItem> orderItems,
            final List<OrderItemModifier> itemModifiers) {
        // The same guard against running inside a suspending transaction applies before this
        // blocking transaction is opened.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // insert(order) discards the row id, unlike updateOrCreate. An order whose key is
            // already stored is replaced.
            insertionAdapterOfOrder.insert(order);
            insertionAdapterOfOrderItem.insert(orderItems);
            insertionAdapterOfOrderItemModifier.insert(itemModifiers);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes one order by id in a transaction and completes with Unit. Deleting an id that is not
     * stored changes nothing and does not throw.
     */
    @Override
    public Object delete(final Order entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handle binds the id, executes the DELETE and returns the number of rows
                    // removed. This method drops that count, so a caller cannot tell whether a row
                    // existed.
                    deletionAdapterOfOrder.handle(entity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every listed order in one transaction. An empty list deletes nothing.
     */
    @Override
    public Object deleteAll(final List<? extends Order> entities,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handleMultiple runs the DELETE once per entity, in list order. A repeated or
                    // absent id removes zero rows on that pass. Any error rolls back the deletes
                    // already done in this call.
                    deletionAdapterOfOrder.handleMultiple(entities);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Rewrites one stored order in place and completes with Unit. Unlike updateOrCreate it never
     * creates a row: an order whose id is not stored is left out without any error.
     */
    @Override
    public Object update(final Order entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handle returns how many rows changed, and that count is discarded here, so a
                    // zero-row update looks the same as a successful one to the caller.
                    updateAdapterOfOrder.handle(entity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates each listed order within one transaction and completes with Unit.
     */
    @Override
    public Object updateAll(final List<? extends Order> entities,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // Updates run in list order. If one aborts on a constraint, the exception
                    // skips setTransactionSuccessful and the earlier updates of this call are
                    // rolled back as well. If the same id appears twice, the later object's values
                    // are the ones left in the row.
                    updateAdapterOfOrder.handleMultiple(entities);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Loads every order row, active or not. The order of the list is unspecified because the query
     * has no ORDER BY. The read runs inside a transaction, and the whole result is built in memory
     * before it is returned.
     */
    @Override
    public List<Order> all() {
        final String _sql = "SELECT * FROM orders";
        // Takes a pooled query object sized for zero arguments. It has to be returned with release
        // once the cursor is done, which the inner finally does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The guard rejects calls made inside a suspending Room transaction. After it, the read
        // opens its own transaction so the cursor is read within a single transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // DBUtil.query runs the statement and returns a cursor positioned before the first
            // row. Nothing is read until moveToNext.
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
                // Column positions are resolved by name once per call rather than once per row.
                // Each lookup throws if the column is absent from the result, so a renamed column
                // fails here, before any row is mapped.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                final int _cursorIndexOfGrandTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grand_total");
                final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tender_amount");
                final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_value");
                final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
                final int _cursorIndexOfChannelValue = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_value");
                final int _cursorIndexOfStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "status_value");
                final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
                final int _cursorIndexOfInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive_tax");
                final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
                final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
                final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
                final int _cursorIndexOfStampsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "stamps_earned");
                final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
                final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
                final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
                final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
                final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_name");
                final int _cursorIndexOfPromotionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_value");
                final int _cursorIndexOfPaymentMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_value");
                final int _cursorIndexOfPaymentStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status_value");
                final int _cursorIndexOfVaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "va_number");
                final int _cursorIndexOfOvoPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ovo_phone_number");
                final int _cursorIndexOfPaymentExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_expiration_date");
                final int _cursorIndexOfEWalletDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "ewallet_deeplink");
                final int _cursorIndexOfPaymentQrString = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_qr_string");
                final int _cursorIndexOfDeliveryStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_value");
                final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
                final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
                final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
                final int _cursorIndexOfDeliveryFeeDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee_discount_value");
                final int _cursorIndexOfDeliverySurcharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_surcharge");
                final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
                final int _cursorIndexOfDeliveryInfoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_latitude");
                final int _cursorIndexOfDeliveryInfoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_longitude");
                final int _cursorIndexOfDeliveryInfoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_address");
                final int _cursorIndexOfLiveTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_tracking_url");
                final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
                final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
                final int _cursorIndexOfDriverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_photo_url");
                final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_name");
                final int _cursorIndexOfReceiverDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_date");
                final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_time");
                final int _cursorIndexOfExpectedPickupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_start_time");
                final int _cursorIndexOfExpectedPickupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_end_time");
                final int _cursorIndexOfTakeawayFee = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_fee");
                final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
                final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
                final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
                final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
                final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
                final int _cursorIndexOfStorePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone");
                final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
                // The list is sized from the cursor's row count so it need not grow. With no rows
                // the loop never runs, and an empty list is returned, never null.
                final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
                // One Order is built per row. moveToNext returns false after the last row, and at
                // once for an empty table.
                while (_cursor.moveToNext()) {
                    final Order _item;
                    final int _tmpId;
                    // order_id is read with getInt, narrowing the long the binders wrote, so ids
                    // are expected to fit in an int.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpNumber;
                    // Number is read without an isNull test, matching the binder, which never
                    // writes NULL there.
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                    final double _tmpTotal;
                    _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                    final double _tmpGrandTotal;
                    _tmpGrandTotal = _cursor.getDouble(_cursorIndexOfGrandTotal);
                    final Double _tmpTenderAmount;
                    // Nullable numeric columns are tested with isNull before they are read, so a
                    // stored NULL becomes a null Double rather than whatever number getDouble
                    // would report for it.
                    if (_cursor.isNull(_cursorIndexOfTenderAmount)) {
                        _tmpTenderAmount = null;
                    } else {
                        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
                    }
                    final double _tmpDiscountValue;
                    _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
                    final int _tmpTypeValue;
                    _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
                    final int _tmpChannelValue;
                    _tmpChannelValue = _cursor.getInt(_cursorIndexOfChannelValue);
                    final int _tmpStatusValue;
                    _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatusValue);
                    final double _tmpTax;
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                    final double _tmpInclusiveTax;
                    _tmpInclusiveTax = _cursor.getDouble(_cursorIndexOfInclusiveTax);
                    final double _tmpServiceCharge;
                    _tmpServiceCharge = _cursor.getDouble(_cursorIndexOfServiceCharge);
                    final String _tmpNotes;
                    // Notes, like number, skips the isNull test, and its value goes straight to
                    // the constructor.
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                    final String _tmpRecipientName;
                    if (_cursor.isNull(_cursorIndexOfRecipientName)) {
                        _tmpRecipientName = null;
                    } else {
                        _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
                    }
                    final String _tmpRecipientPhone;
                    if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
                        _tmpRecipientPhone = null;
                    } else {
                        _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
                    }
                    final int _tmpStampsEarned;
                    _tmpStampsEarned = _cursor.getInt(_cursorIndexOfStampsEarned);
                    // Dates come back in two steps: first the raw Long, or null when the column is
                    // NULL, then dateConverter.toDate. toDate's result, null included, is passed
                    // on as it is, mirroring the fromDate step in the binders.
                    final Date _tmpExpirationDate;
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
                    }
                    _tmpExpirationDate = dateConverter.toDate(_tmp);
                    final int _tmpMerchantId;
                    _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
                    final boolean _tmpIsActive;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                    // Any nonzero value counts as active, so 1 gives true and 0 gives false,
                    // matching the 1 or 0 that the binders store.
                    _tmpIsActive = _tmp_1 != 0;
                    final Date _tmpCreated;
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfCreated)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
                    }
                    // Created is the one date that must not come back null. A NULL column, or a
                    // value the converter turns into null, throws IllegalStateException and aborts
                    // the whole read. A single such row makes all() fail rather than skip that
                    // row, and the finally blocks still close the cursor and end the transaction.
                    _tmpCreated = dateConverter.toDate(_tmp_2);
                    if (_tmpCreated == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final String _tmpPromotionCode;
                    if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
                        _tmpPromotionCode = null;
                    } else {
                        _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
                    }
                    final String _tmpPromotionName;
                    if (_cursor.isNull(_cursorIndexOfPromotionName)) {
                        _tmpPromotionName = null;
                    } else {
                        _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
                    }
                    final double _tmpPromotionValue;
                    _tmpPromotionValue = _cursor.getDouble(_cursorIndexOfPromotionValue);
                    // Payment method is a boxed Integer. The isNull test keeps a stored NULL
                    // distinct from any real value.
                    final Integer _tmpPaymentMethodValue;
                    if (_cursor.isNull(_cursorIndexOfPaymentMethodValue)) {
                        _tmpPaymentMethodValue = null;
                    } else {
                        _tmpPaymentMethodValue = _cursor.getInt(_cursorIndexOfPaymentMethodValue);
                    }
                    final int _tmpPaymentStatusValue;
                    _tmpPaymentStatusValue = _cursor.getInt(_cursorIndexOfPaymentStatusValue);
                    final String _tmpVaNumber;
                    if (_cursor.isNull(_cursorIndexOfVaNumber)) {
                        _tmpVaNumber = null;
                    } else {
                        _tmpVaNumber = _cursor.getString(_cursorIndexOfVaNumber);
                    }
                    final String _tmpOvoPhoneNumber;
                    if (_cursor.isNull(_cursorIndexOfOvoPhoneNumber)) {
                        _tmpOvoPhoneNumber = null;
                    } else {
                        _tmpOvoPhoneNumber = _cursor.getString(_cursorIndexOfOvoPhoneNumber);
                    }
                    final Date _tmpPaymentExpiration;
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfPaymentExpirationDate)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfPaymentExpirationDate);
                    }
                    _tmpPaymentExpiration = dateConverter.toDate(_tmp_3);
                    final String _tmpEWalletDeeplink;
                    if (_cursor.isNull(_cursorIndexOfEWalletDeeplink)) {
                        _tmpEWalletDeeplink = null;
                    } else {
                        _tmpEWalletDeeplink = _cursor.getString(_cursorIndexOfEWalletDeeplink);
                    }
                    final String _tmpPaymentQrString;
                    if (_cursor.isNull(_cursorIndexOfPaymentQrString)) {
                        _tmpPaymentQrString = null;
                    } else {
                        _tmpPaymentQrString = _cursor.getString(_cursorIndexOfPaymentQrString);
                    }
                    final int _tmpDeliveryStatusValue;
                    _tmpDeliveryStatusValue = _cursor.getInt(_cursorIndexOfDeliveryStatusValue);
                    final int _tmpDeliveryTypeValue;
                    _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
                    final Date _tmpDeliveryTime;
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfDeliveryTime);
                    }
                    _tmpDeliveryTime = dateConverter.toDate(_tmp_4);
                    final double _tmpDeliveryFee;
                    _tmpDeliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
                    final double _tmpDeliveryFeeDiscountValue;
                    _tmpDeliveryFeeDiscountValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeDiscountValue);
                    final double _tmpDeliverySurcharge;
                    _tmpDeliverySurcharge = _cursor.getDouble(_cursorIndexOfDeliverySurcharge);
                    final String _tmpDeliveryNotes;
                    _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
                    final double _tmpDeliveryInfoLatitude;
                    _tmpDeliveryInfoLatitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLatitude);
                    final double _tmpDeliveryInfoLongitude;
                    _tmpDeliveryInfoLongitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLongitude);
                    final String _tmpDeliveryInfoAddress;
                    if (_cursor.isNull(_cursorIndexOfDeliveryInfoAddress)) {
                        _tmpDeliveryInfoAddress = null;
                    } else {
                        _tmpDeliveryInfoAddress = _cursor.getString(_cursorIndexOfDeliveryInfoAddress);
                    }
                    final String _tmpLiveTrackingUrl;
                    if (_cursor.isNull(_cursorIndexOfLiveTrackingUrl)) {
                        _tmpLiveTrackingUrl = null;
                    } else {
                        _tmpLiveTrackingUrl = _cursor.getString(_cursorIndexOfLiveTrackingUrl);
                    }
                    final String _tmpDriverName;
                    if (_cursor.isNull(_cursorIndexOfDriverName)) {
                        _tmpDriverName = null;
                    } else {
                        _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
                    }
                    final String _tmpDriverPhone;
                    if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                        _tmpDriverPhone = null;
                    } else {
                        _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
                    }
                    final String _tmpDriverPhotoUrl;
                    if (_cursor.isNull(_cursorIndexOfDriverPhotoUrl)) {
                        _tmpDriverPhotoUrl = null;
                    } else {
                        _tmpDriverPhotoUrl = _cursor.getString(_cursorIndexOfDriverPhotoUrl);
                    }
                    final String _tmpReceiverName;
                    if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                        _tmpReceiverName = null;
                    } else {
                        _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                    }
                    final Date _tmpReceiverDate;
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfReceiverDate)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfReceiverDate);
                    }
                    _tmpReceiverDate = dateConverter.toDate(_tmp_5);
                    final Date _tmpPickupTime;
                    final Long _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfPickupTime);
                    }
                    _tmpPickupTime = dateConverter.toDate(_tmp_6);
                    final Date _tmpExpectedPickupStartTime;
                    final Long _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfExpectedPickupStartTime)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getLong(_cursorIndexOfExpectedPickupStartTime);
                    }
                    _tmpExpectedPickupStartTime = dateConverter.toDate(_tmp_7);
                    final Date _tmpExpectedPickupEndTime;
                    final Long _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfExpectedPickupEndTime)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getLong(_cursorIndexOfExpectedPickupEndTime);
                    }
                    _tmpExpectedPickupEndTime = dateConverter.toDate(_tmp_8);
                    final double _tmpTakeawayFee;
                    _tmpTakeawayFee = _cursor.getDouble(_cursorIndexOfTakeawayFee);
                    final String _tmpTableNumber;
                    if (_cursor.isNull(_cursorIndexOfTableNumber)) {
                        _tmpTableNumber = null;
                    } else {
                        _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
                    }
                    final Integer _tmpSequenceNumber;
                    if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
                        _tmpSequenceNumber = null;
                    } else {
                        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
                    }
                    final String _tmpStoreName;
                    if (_cursor.isNull(_cursorIndexOfStoreName)) {
                        _tmpStoreName = null;
                    } else {
                        _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                    }
                    final String _tmpStoreCode;
                    if (_cursor.isNull(_cursorIndexOfStoreCode)) {
                        _tmpStoreCode = null;
                    } else {
                        _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
                    }
                    final String _tmpStoreAddress;
                    if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
                        _tmpStoreAddress = null;
                    } else {
                        _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
                    }
                    final String _tmpStorePhone;
                    if (_cursor.isNull(_cursorIndexOfStorePhone)) {
                        _tmpStorePhone = null;
                    } else {
                        _tmpStorePhone = _cursor.getString(_cursorIndexOfStorePhone);
                    }
                    final Integer _tmpScheduleTypeValue;
                    if (_cursor.isNull(_cursorIndexOfScheduleTypeValue)) {
                        _tmpScheduleTypeValue = null;
                    } else {
                        _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
                    }
                    // Arguments are positional and follow bind indexes 1 to 57 exactly, so
                    // argument n holds the column that index n wrote. Reordering Order's
                    // constructor parameters means reordering this call in all six readers.
                    _item = new Order(_tmpId,_tmpNumber,_tmpTotal,_tmpGrandTotal,_tmpTenderAmount,_tmpDiscountValue,_tmpTypeValue,_tmpChannelValue,_tmpStatusValue,_tmpTax,_tmpInclusiveTax,_tmpServiceCharge,_tmpNotes,_tmpRecipientName,_tmpRecipientPhone,_tmpStampsEarned,_tmpExpirationDate,_tmpMerchantId,_tmpIsActive,_tmpCreated,_tmpPromotionCode,_tmpPromotionName,_tmpPromotionValue,_tmpPaymentMethodValue,_tmpPaymentStatusValue,_tmpVaNumber,_tmpOvoPhoneNumber,_tmpPaymentExpiration,_tmpEWalletDeeplink,_tmpPaymentQrString,_tmpDeliveryStatusValue,_tmpDeliveryTypeValue,_tmpDeliveryTime,_tmpDeliveryFee,_tmpDeliveryFeeDiscountValue,_tmpDeliverySurcharge,_tmpDeliveryNotes,_tmpDeliveryInfoLatitude,_tmpDeliveryInfoLongitude,_tmpDeliveryInfoAddress,_tmpLiveTrackingUrl,_tmpDriverName,_tmpDriverPhone,_tmpDriverPhotoUrl,_tmpReceiverName,_tmpReceiverDate,_tmpPickupTime,_tmpExpectedPickupStartTime,_tmpExpectedPickupEndTime,_tmpTakeawayFee,_tmpTableNumber,_tmpSequenceNumber,_tmpStoreName,_tmpStoreCode,_tmpStoreAddress,_tmpStorePhone,_tmpScheduleTypeValue);
                    _result.add(_item);
                }
                // The transaction is marked successful only after every row has been mapped. The
                // read wrote nothing, and an exception thrown inside the loop skips this line and
                // still reaches the caller.
                db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the pooled statement released even when mapping throws.
                // The statement must not be used after release.
                _cursor.close();
                _statement.release();
            }
        } finally {
            // The transaction ends only after the inner finally has closed the cursor.
            db.endTransaction();
        }
    }

    /**
     * Returns the active order with this id, or null when no row matches or the matching row is
     * inactive. It reads at most one row and, unlike the list readers, opens no transaction of its
     * own.
     */
    @Override
    public Order by(final int orderId) {
        final String _sql = "SELECT * FROM orders WHERE order_id = ? AND is_active = 1 LIMIT 1";
        // One argument slot, filled at index 1 with the id widened to long.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, orderId);
        // The same guard as the other readers runs before the single query.
        db.assertNotSuspendingTransaction();
        // Because of LIMIT 1, the cursor holds either zero rows or one.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Same name-based lookup as all(), with scheduled_type_value as the last of the 57
            // names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfGrandTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grand_total");
            final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tender_amount");
            final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_value");
            final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
            final int _cursorIndexOfChannelValue = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_value");
            final int _cursorIndexOfStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "status_value");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive_tax");
            final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
            final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
            final int _cursorIndexOfStampsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "stamps_earned");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
            final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_name");
            final int _cursorIndexOfPromotionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_value");
            final int _cursorIndexOfPaymentMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_value");
            final int _cursorIndexOfPaymentStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status_value");
            final int _cursorIndexOfVaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "va_number");
            final int _cursorIndexOfOvoPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ovo_phone_number");
            final int _cursorIndexOfPaymentExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_expiration_date");
            final int _cursorIndexOfEWalletDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "ewallet_deeplink");
            final int _cursorIndexOfPaymentQrString = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_qr_string");
            final int _cursorIndexOfDeliveryStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_value");
            final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
            final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
            final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
            final int _cursorIndexOfDeliveryFeeDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee_discount_value");
            final int _cursorIndexOfDeliverySurcharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_surcharge");
            final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
            final int _cursorIndexOfDeliveryInfoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_latitude");
            final int _cursorIndexOfDeliveryInfoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_longitude");
            final int _cursorIndexOfDeliveryInfoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_address");
            final int _cursorIndexOfLiveTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_tracking_url");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_photo_url");
            final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_name");
            final int _cursorIndexOfReceiverDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_date");
            final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_time");
            final int _cursorIndexOfExpectedPickupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_start_time");
            final int _cursorIndexOfExpectedPickupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_end_time");
            final int _cursorIndexOfTakeawayFee = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_fee");
            final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
            final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
            final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
            final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
            final int _cursorIndexOfStorePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone");
            final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
            final Order _result;
            // moveToFirst is false for an empty result, which leads to the null return below
            // rather than an exception.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final double _tmpTotal;
                _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                final double _tmpGrandTotal;
                _tmpGrandTotal = _cursor.getDouble(_cursorIndexOfGrandTotal);
                // Tender amount keeps NULL apart from 0.0 through the isNull test, as in the list
                // readers.
                final Double _tmpTenderAmount;
                if (_cursor.isNull(_cursorIndexOfTenderAmount)) {
                    _tmpTenderAmount = null;
                } else {
                    _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
                }
                final double _tmpDiscountValue;
                _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
                final int _tmpTypeValue;
                _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
                final int _tmpChannelValue;
                _tmpChannelValue = _cursor.getInt(_cursorIndexOfChannelValue);
                final int _tmpStatusValue;
                _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatusValue);
                final double _tmpTax;
                _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                final double _tmpInclusiveTax;
                _tmpInclusiveTax = _cursor.getDouble(_cursorIndexOfInclusiveTax);
                final double _tmpServiceCharge;
                _tmpServiceCharge = _cursor.getDouble(_cursorIndexOfServiceCharge);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                final String _tmpRecipientName;
                if (_cursor.isNull(_cursorIndexOfRecipientName)) {
                    _tmpRecipientName = null;
                } else {
                    _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
                }
                final String _tmpRecipientPhone;
                if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
                    _tmpRecipientPhone = null;
                } else {
                    _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
                }
                final int _tmpStampsEarned;
                _tmpStampsEarned = _cursor.getInt(_cursorIndexOfStampsEarned);
                // Expiration goes through the same Long-then-toDate steps, so an absent date
                // reaches the constructor as whatever toDate returns for null.
                final Date _tmpExpirationDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
                }
                _tmpExpirationDate = dateConverter.toDate(_tmp);
                final int _tmpMerchantId;
                _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
                final boolean _tmpIsActive;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                // Since the WHERE clause only admits is_active = 1, this value is true for every
                // row this lookup returns.
                _tmpIsActive = _tmp_1 != 0;
                final Date _tmpCreated;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
                }
                _tmpCreated = dateConverter.toDate(_tmp_2);
                // A matching row whose created reads back null throws here instead of returning
                // null, so a caller of by can receive an exception even though the id exists.
                if (_tmpCreated == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final String _tmpPromotionCode;
                if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
                    _tmpPromotionCode = null;
                } else {
                    _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
                }
                final String _tmpPromotionName;
                if (_cursor.isNull(_cursorIndexOfPromotionName)) {
                    _tmpPromotionName = null;
                } else {
                    _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
                }
                final double _tmpPromotionValue;
                _tmpPromotionValue = _cursor.getDouble(_cursorIndexOfPromotionValue);
                // Payment method tests isNull first; payment status, which follows, is read
                // directly with getInt.
                final Integer _tmpPaymentMethodValue;
                if (_cursor.isNull(_cursorIndexOfPaymentMethodValue)) {
                    _tmpPaymentMethodValue = null;
                } else {
                    _tmpPaymentMethodValue = _cursor.getInt(_cursorIndexOfPaymentMethodValue);
                }
                final int _tmpPaymentStatusValue;
                _tmpPaymentStatusValue = _cursor.getInt(_cursorIndexOfPaymentStatusValue);
                final String _tmpVaNumber;
                if (_cursor.isNull(_cursorIndexOfVaNumber)) {
                    _tmpVaNumber = null;
                } else {
                    _tmpVaNumber = _cursor.getString(_cursorIndexOfVaNumber);
                }
                final String _tmpOvoPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfOvoPhoneNumber)) {
                    _tmpOvoPhoneNumber = null;
                } else {
                    _tmpOvoPhoneNumber = _cursor.getString(_cursorIndexOfOvoPhoneNumber);
                }
                final Date _tmpPaymentExpiration;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPaymentExpirationDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfPaymentExpirationDate);
                }
                _tmpPaymentExpiration = dateConverter.toDate(_tmp_3);
                final String _tmpEWalletDeeplink;
                if (_cursor.isNull(_cursorIndexOfEWalletDeeplink)) {
                    _tmpEWalletDeeplink = null;
                } else {
                    _tmpEWalletDeeplink = _cursor.getString(_cursorIndexOfEWalletDeeplink);
                }
                final String _tmpPaymentQrString;
                if (_cursor.isNull(_cursorIndexOfPaymentQrString)) {
                    _tmpPaymentQrString = null;
                } else {
                    _tmpPaymentQrString = _cursor.getString(_cursorIndexOfPaymentQrString);
                }
                final int _tmpDeliveryStatusValue;
                _tmpDeliveryStatusValue = _cursor.getInt(_cursorIndexOfDeliveryStatusValue);
                final int _tmpDeliveryTypeValue;
                _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
                final Date _tmpDeliveryTime;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDeliveryTime);
                }
                _tmpDeliveryTime = dateConverter.toDate(_tmp_4);
                final double _tmpDeliveryFee;
                _tmpDeliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
                final double _tmpDeliveryFeeDiscountValue;
                _tmpDeliveryFeeDiscountValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeDiscountValue);
                final double _tmpDeliverySurcharge;
                _tmpDeliverySurcharge = _cursor.getDouble(_cursorIndexOfDeliverySurcharge);
                final String _tmpDeliveryNotes;
                // Delivery notes has no null test, mirroring the binder.
                _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
                // Latitude and longitude are read as plain doubles, matching the binder, which
                // always writes numbers for them.
                final double _tmpDeliveryInfoLatitude;
                _tmpDeliveryInfoLatitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLatitude);
                final double _tmpDeliveryInfoLongitude;
                _tmpDeliveryInfoLongitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLongitude);
                final String _tmpDeliveryInfoAddress;
                if (_cursor.isNull(_cursorIndexOfDeliveryInfoAddress)) {
                    _tmpDeliveryInfoAddress = null;
                } else {
                    _tmpDeliveryInfoAddress = _cursor.getString(_cursorIndexOfDeliveryInfoAddress);
                }
                final String _tmpLiveTrackingUrl;
                if (_cursor.isNull(_cursorIndexOfLiveTrackingUrl)) {
                    _tmpLiveTrackingUrl = null;
                } else {
                    _tmpLiveTrackingUrl = _cursor.getString(_cursorIndexOfLiveTrackingUrl);
                }
                final String _tmpDriverName;
                if (_cursor.isNull(_cursorIndexOfDriverName)) {
                    _tmpDriverName = null;
                } else {
                    _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
                }
                final String _tmpDriverPhone;
                if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                    _tmpDriverPhone = null;
                } else {
                    _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
                }
                final String _tmpDriverPhotoUrl;
                if (_cursor.isNull(_cursorIndexOfDriverPhotoUrl)) {
                    _tmpDriverPhotoUrl = null;
                } else {
                    _tmpDriverPhotoUrl = _cursor.getString(_cursorIndexOfDriverPhotoUrl);
                }
                final String _tmpReceiverName;
                if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                    _tmpReceiverName = null;
                } else {
                    _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                }
                final Date _tmpReceiverDate;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReceiverDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfReceiverDate);
                }
                _tmpReceiverDate = dateConverter.toDate(_tmp_5);
                final Date _tmpPickupTime;
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfPickupTime);
                }
                _tmpPickupTime = dateConverter.toDate(_tmp_6);
                final Date _tmpExpectedPickupStartTime;
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfExpectedPickupStartTime)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getLong(_cursorIndexOfExpectedPickupStartTime);
                }
                _tmpExpectedPickupStartTime = dateConverter.toDate(_tmp_7);
                final Date _tmpExpectedPickupEndTime;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExpectedPickupEndTime)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getLong(_cursorIndexOfExpectedPickupEndTime);
                }
                _tmpExpectedPickupEndTime = dateConverter.toDate(_tmp_8);
                final double _tmpTakeawayFee;
                _tmpTakeawayFee = _cursor.getDouble(_cursorIndexOfTakeawayFee);
                final String _tmpTableNumber;
                if (_cursor.isNull(_cursorIndexOfTableNumber)) {
                    _tmpTableNumber = null;
                } else {
                    _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
                }
                final Integer _tmpSequenceNumber;
                if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
                    _tmpSequenceNumber = null;
                } else {
                    _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
                }
                final String _tmpStoreName;
                if (_cursor.isNull(_cursorIndexOfStoreName)) {
                    _tmpStoreName = null;
                } else {
                    _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                }
                final String _tmpStoreCode;
                if (_cursor.isNull(_cursorIndexOfStoreCode)) {
                    _tmpStoreCode = null;
                } else {
                    _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
                }
                final String _tmpStoreAddress;
                if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
                    _tmpStoreAddress = null;
                } else {
                    _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
                }
                final String _tmpStorePhone;
                if (_cursor.isNull(_cursorIndexOfStorePhone)) {
                    _tmpStorePhone = null;
                } else {
                    _tmpStorePhone = _cursor.getString(_cursorIndexOfStorePhone);
                }
                // The Integer for scheduled_type_value keeps NULL as null, and it becomes the last
                // constructor argument.
                final Integer _tmpScheduleTypeValue;
                if (_cursor.isNull(_cursorIndexOfScheduleTypeValue)) {
                    _tmpScheduleTypeValue = null;
                } else {
                    _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
                }
                _result = new Order(_tmpId,_tmpNumber,_tmpTotal,_tmpGrandTotal,_tmpTenderAmount,_tmpDiscountValue,_tmpTypeValue,_tmpChannelValue,_tmpStatusValue,_tmpTax,_tmpInclusiveTax,_tmpServiceCharge,_tmpNotes,_tmpRecipientName,_tmpRecipientPhone,_tmpStampsEarned,_tmpExpirationDate,_tmpMerchantId,_tmpIsActive,_tmpCreated,_tmpPromotionCode,_tmpPromotionName,_tmpPromotionValue,_tmpPaymentMethodValue,_tmpPaymentStatusValue,_tmpVaNumber,_tmpOvoPhoneNumber,_tmpPaymentExpiration,_tmpEWalletDeeplink,_tmpPaymentQrString,_tmpDeliveryStatusValue,_tmpDeliveryTypeValue,_tmpDeliveryTime,_tmpDeliveryFee,_tmpDeliveryFeeDiscountValue,_tmpDeliverySurcharge,_tmpDeliveryNotes,_tmpDeliveryInfoLatitude,_tmpDeliveryInfoLongitude,_tmpDeliveryInfoAddress,_tmpLiveTrackingUrl,_tmpDriverName,_tmpDriverPhone,_tmpDriverPhotoUrl,_tmpReceiverName,_tmpReceiverDate,_tmpPickupTime,_tmpExpectedPickupStartTime,_tmpExpectedPickupEndTime,_tmpTakeawayFee,_tmpTableNumber,_tmpSequenceNumber,_tmpStoreName,_tmpStoreCode,_tmpStoreAddress,_tmpStorePhone,_tmpScheduleTypeValue);
            } else {
                // No active row has this id, so null is returned; the finally still closes the
                // cursor and releases the statement.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up the active order whose number equals the argument. If several active rows share a
     * number, LIMIT 1 returns only one of them, and with no ORDER BY nothing decides which.
     */
    @Override
    public Order by(final String number) {
        final String _sql = "SELECT * FROM orders WHERE number = ? AND is_active = 1 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The number is bound as text at index 1 and compared with the stored column by SQLite's
        // default equality.
        _statement.bindString(_argIndex, number);
        db.assertNotSuspendingTransaction();
        // This lookup runs without its own transaction, like the id lookup.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfGrandTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grand_total");
            final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tender_amount");
            final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_value");
            final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
            final int _cursorIndexOfChannelValue = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_value");
            final int _cursorIndexOfStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "status_value");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive_tax");
            final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
            final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
            final int _cursorIndexOfStampsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "stamps_earned");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
            final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_name");
            final int _cursorIndexOfPromotionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_value");
            final int _cursorIndexOfPaymentMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_value");
            final int _cursorIndexOfPaymentStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status_value");
            final int _cursorIndexOfVaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "va_number");
            final int _cursorIndexOfOvoPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ovo_phone_number");
            final int _cursorIndexOfPaymentExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_expiration_date");
            final int _cursorIndexOfEWalletDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "ewallet_deeplink");
            final int _cursorIndexOfPaymentQrString = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_qr_string");
            final int _cursorIndexOfDeliveryStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_value");
            final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
            final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
            final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
            final int _cursorIndexOfDeliveryFeeDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee_discount_value");
            final int _cursorIndexOfDeliverySurcharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_surcharge");
            final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
            final int _cursorIndexOfDeliveryInfoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_latitude");
            final int _cursorIndexOfDeliveryInfoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_longitude");
            final int _cursorIndexOfDeliveryInfoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_address");
            final int _cursorIndexOfLiveTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_tracking_url");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
            final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
            final int _cursorIndexOfDriverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_photo_url");
            final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_name");
            final int _cursorIndexOfReceiverDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_date");
            final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_time");
            final int _cursorIndexOfExpectedPickupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_start_time");
            final int _cursorIndexOfExpectedPickupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_end_time");
            final int _cursorIndexOfTakeawayFee = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_fee");
            final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
            final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
            final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
            final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
            final int _cursorIndexOfStorePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone");
            final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
            final Order _result;
            // Same single-row mapping as the id lookup; only the WHERE clause differs.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpNumber;
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final double _tmpTotal;
                _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                final double _tmpGrandTotal;
                _tmpGrandTotal = _cursor.getDouble(_cursorIndexOfGrandTotal);
                // Tender amount is rebuilt as a boxed Double, with null for a NULL column.
                final Double _tmpTenderAmount;
                if (_cursor.isNull(_cursorIndexOfTenderAmount)) {
                    _tmpTenderAmount = null;
                } else {
                    _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
                }
                final double _tmpDiscountValue;
                _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
                final int _tmpTypeValue;
                _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
                final int _tmpChannelValue;
                _tmpChannelValue = _cursor.getInt(_cursorIndexOfChannelValue);
                final int _tmpStatusValue;
                _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatusValue);
                final double _tmpTax;
                _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                final double _tmpInclusiveTax;
                _tmpInclusiveTax = _cursor.getDouble(_cursorIndexOfInclusiveTax);
                final double _tmpServiceCharge;
                _tmpServiceCharge = _cursor.getDouble(_cursorIndexOfServiceCharge);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                // Recipient name and phone are each tested for NULL on their own.
                final String _tmpRecipientName;
                if (_cursor.isNull(_cursorIndexOfRecipientName)) {
                    _tmpRecipientName = null;
                } else {
                    _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
                }
                final String _tmpRecipientPhone;
                if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
                    _tmpRecipientPhone = null;
                } else {
                    _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
                }
                // Stamps earned is read with getInt and no null test, matching the primitive the
                // binder always writes.
                final int _tmpStampsEarned;
                _tmpStampsEarned = _cursor.getInt(_cursorIndexOfStampsEarned);
                final Date _tmpExpirationDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
                }
                _tmpExpirationDate = dateConverter.toDate(_tmp);
                final int _tmpMerchantId;
                _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
                final boolean _tmpIsActive;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp_1 != 0;
                final Date _tmpCreated;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
                }
                _tmpCreated = dateConverter.toDate(_tmp_2);
                // The same created rule applies: a null date throws rather than yielding a partial
                // Order.
                if (_tmpCreated == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final String _tmpPromotionCode;
                if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
                    _tmpPromotionCode = null;
                } else {
                    _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
                }
                final String _tmpPromotionName;
                if (_cursor.isNull(_cursorIndexOfPromotionName)) {
                    _tmpPromotionName = null;
                } else {
                    _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
                }
                final double _tmpPromotionValue;
                _tmpPromotionValue = _cursor.getDouble(_cursorIndexOfPromotionValue);
                final Integer _tmpPaymentMethodValue;
                if (_cursor.isNull(_cursorIndexOfPaymentMethodValue)) {
                    _tmpPaymentMethodValue = null;
                } else {
                    _tmpPaymentMethodValue = _cursor.getInt(_cursorIndexOfPaymentMethodValue);
                }
                final int _tmpPaymentStatusValue;
                _tmpPaymentStatusValue = _cursor.getInt(_cursorIndexOfPaymentStatusValue);
                final String _tmpVaNumber;
                if (_cursor.isNull(_cursorIndexOfVaNumber)) {
                    _tmpVaNumber = null;
                } else {
                    _tmpVaNumber = _cursor.getString(_cursorIndexOfVaNumber);
                }
                final String _tmpOvoPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfOvoPhoneNumber)) {
                    _tmpOvoPhoneNumber = null;
                } else {
                    _tmpOvoPhoneNumber = _cursor.getString(_cursorIndexOfOvoPhoneNumber);
                }
                final Date _tmpPaymentExpiration;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPaymentExpirationDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfPaymentExpirationDate);
                }
                _tmpPaymentExpiration = dateConverter.toDate(_tmp_3);
                final String _tmpEWalletDeeplink;
                if (_cursor.isNull(_cursorIndexOfEWalletDeeplink)) {
                    _tmpEWalletDeeplink = null;
                } else {
                    _tmpEWalletDeeplink = _cursor.getString(_cursorIndexOfEWalletDeeplink);
                }
                final String _tmpPaymentQrString;
                if (_cursor.isNull(_cursorIndexOfPaymentQrString)) {
                    _tmpPaymentQrString = null;
                } else {
                    _tmpPaymentQrString = _cursor.getString(_cursorIndexOfPaymentQrString);
                }
                final int _tmpDeliveryStatusValue;
                _tmpDeliveryStatusValue = _cursor.getInt(_cursorIndexOfDeliveryStatusValue);
                final int _tmpDeliveryTypeValue;
                _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
                // Delivery time may come back as whatever toDate returns for null when the column
                // is NULL.
                final Date _tmpDeliveryTime;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDeliveryTime);
                }
                _tmpDeliveryTime = dateConverter.toDate(_tmp_4);
                final double _tmpDeliveryFee;
                _tmpDeliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
                final double _tmpDeliveryFeeDiscountValue;
                _tmpDeliveryFeeDiscountValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeDiscountValue);
                final double _tmpDeliverySurcharge;
                _tmpDeliverySurcharge = _cursor.getDouble(_cursorIndexOfDeliverySurcharge);
                final String _tmpDeliveryNotes;
                _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
                final double _tmpDeliveryInfoLatitude;
                _tmpDeliveryInfoLatitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLatitude);
                final double _tmpDeliveryInfoLongitude;
                _tmpDeliveryInfoLongitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLongitude);
                final String _tmpDeliveryInfoAddress;
                if (_cursor.isNull(_cursorIndexOfDeliveryInfoAddress)) {
                    _tmpDeliveryInfoAddress = null;
                } else {
                    _tmpDeliveryInfoAddress = _cursor.getString(_cursorIndexOfDeliveryInfoAddress);
                }
                final String _tmpLiveTrackingUrl;
                if (_cursor.isNull(_cursorIndexOfLiveTrackingUrl)) {
                    _tmpLiveTrackingUrl = null;
                } else {
                    _tmpLiveTrackingUrl = _cursor.getString(_cursorIndexOfLiveTrackingUrl);
                }
                final String _tmpDriverName;
                if (_cursor.isNull(_cursorIndexOfDriverName)) {
                    _tmpDriverName = null;
                } else {
                    _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
                }
                final String _tmpDriverPhone;
                if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                    _tmpDriverPhone = null;
                } else {
                    _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
                }
                final String _tmpDriverPhotoUrl;
                if (_cursor.isNull(_cursorIndexOfDriverPhotoUrl)) {
                    _tmpDriverPhotoUrl = null;
                } else {
                    _tmpDriverPhotoUrl = _cursor.getString(_cursorIndexOfDriverPhotoUrl);
                }
                final String _tmpReceiverName;
                if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                    _tmpReceiverName = null;
                } else {
                    _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                }
                final Date _tmpReceiverDate;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReceiverDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfReceiverDate);
                }
                _tmpReceiverDate = dateConverter.toDate(_tmp_5);
                final Date _tmpPickupTime;
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfPickupTime);
                }
                _tmpPickupTime = dateConverter.toDate(_tmp_6);
                final Date _tmpExpectedPickupStartTime;
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfExpectedPickupStartTime)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getLong(_cursorIndexOfExpectedPickupStartTime);
                }
                _tmpExpectedPickupStartTime = dateConverter.toDate(_tmp_7);
                final Date _tmpExpectedPickupEndTime;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfExpectedPickupEndTime)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getLong(_cursorIndexOfExpectedPickupEndTime);
                }
                _tmpExpectedPickupEndTime = dateConverter.toDate(_tmp_8);
                // Takeaway fee is read as a plain double.
                final double _tmpTakeawayFee;
                _tmpTakeawayFee = _cursor.getDouble(_cursorIndexOfTakeawayFee);
                final String _tmpTableNumber;
                if (_cursor.isNull(_cursorIndexOfTableNumber)) {
                    _tmpTableNumber = null;
                } else {
                    _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
                }
                // Sequence number is a boxed Integer, so a NULL column stays null instead of
                // turning into 0.
                final Integer _tmpSequenceNumber;
                if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
                    _tmpSequenceNumber = null;
                } else {
                    _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
                }
                final String _tmpStoreName;
                if (_cursor.isNull(_cursorIndexOfStoreName)) {
                    _tmpStoreName = null;
                } else {
                    _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                }
                final String _tmpStoreCode;
                if (_cursor.isNull(_cursorIndexOfStoreCode)) {
                    _tmpStoreCode = null;
                } else {
                    _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
                }
                final String _tmpStoreAddress;
                if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
                    _tmpStoreAddress = null;
                } else {
                    _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
                }
                final String _tmpStorePhone;
                if (_cursor.isNull(_cursorIndexOfStorePhone)) {
                    _tmpStorePhone = null;
                } else {
                    _tmpStorePhone = _cursor.getString(_cursorIndexOfStorePhone);
                }
                final Integer _tmpScheduleTypeValue;
                if (_cursor.isNull(_cursorIndexOfScheduleTypeValue)) {
                    _tmpScheduleTypeValue = null;
                } else {
                    _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
                }
                _result = new Order(_tmpId,_tmpNumber,_tmpTotal,_tmpGrandTotal,_tmpTenderAmount,_tmpDiscountValue,_tmpTypeValue,_tmpChannelValue,_tmpStatusValue,_tmpTax,_tmpInclusiveTax,_tmpServiceCharge,_tmpNotes,_tmpRecipientName,_tmpRecipientPhone,_tmpStampsEarned,_tmpExpirationDate,_tmpMerchantId,_tmpIsActive,_tmpCreated,_tmpPromotionCode,_tmpPromotionName,_tmpPromotionValue,_tmpPaymentMethodValue,_tmpPaymentStatusValue,_tmpVaNumber,_tmpOvoPhoneNumber,_tmpPaymentExpiration,_tmpEWalletDeeplink,_tmpPaymentQrString,_tmpDeliveryStatusValue,_tmpDeliveryTypeValue,_tmpDeliveryTime,_tmpDeliveryFee,_tmpDeliveryFeeDiscountValue,_tmpDeliverySurcharge,_tmpDeliveryNotes,_tmpDeliveryInfoLatitude,_tmpDeliveryInfoLongitude,_tmpDeliveryInfoAddress,_tmpLiveTrackingUrl,_tmpDriverName,_tmpDriverPhone,_tmpDriverPhotoUrl,_tmpReceiverName,_tmpReceiverDate,_tmpPickupTime,_tmpExpectedPickupStartTime,_tmpExpectedPickupEndTime,_tmpTakeawayFee,_tmpTableNumber,_tmpSequenceNumber,_tmpStoreName,_tmpStoreCode,_tmpStoreAddress,_tmpStorePhone,_tmpScheduleTypeValue);
            } else {
                // No active order carries that number, so null is returned.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every active order whose type_value equals the argument, read inside a transaction
     * as in all(). A type no row has gives an empty list.
     */
    @Override
    public List<Order> byType(final int typeValue) {
        final String _sql = "SELECT * FROM orders WHERE type_value = ? AND is_active = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // typeValue goes into the single placeholder at index 1.
        _statement.bindLong(_argIndex, typeValue);
        db.assertNotSuspendingTransaction();
        // The read is wrapped in a transaction after the suspending-transaction guard, as in
        // all().
        db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
                // The 57 name lookups are repeated here for this query's own cursor.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                final int _cursorIndexOfGrandTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grand_total");
                final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tender_amount");
                final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_value");
                final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
                final int _cursorIndexOfChannelValue = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_value");
                final int _cursorIndexOfStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "status_value");
                final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
                final int _cursorIndexOfInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive_tax");
                final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
                final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
                final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
                final int _cursorIndexOfStampsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "stamps_earned");
                final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
                final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
                final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
                final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
                final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_name");
                final int _cursorIndexOfPromotionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_value");
                final int _cursorIndexOfPaymentMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_value");
                final int _cursorIndexOfPaymentStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status_value");
                final int _cursorIndexOfVaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "va_number");
                final int _cursorIndexOfOvoPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ovo_phone_number");
                final int _cursorIndexOfPaymentExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_expiration_date");
                final int _cursorIndexOfEWalletDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "ewallet_deeplink");
                final int _cursorIndexOfPaymentQrString = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_qr_string");
                final int _cursorIndexOfDeliveryStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_value");
                final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
                final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
                final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
                final int _cursorIndexOfDeliveryFeeDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee_discount_value");
                final int _cursorIndexOfDeliverySurcharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_surcharge");
                final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
                final int _cursorIndexOfDeliveryInfoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_latitude");
                final int _cursorIndexOfDeliveryInfoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_longitude");
                final int _cursorIndexOfDeliveryInfoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_address");
                final int _cursorIndexOfLiveTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_tracking_url");
                final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
                final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
                final int _cursorIndexOfDriverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_photo_url");
                final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_name");
                final int _cursorIndexOfReceiverDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_date");
                final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_time");
                final int _cursorIndexOfExpectedPickupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_start_time");
                final int _cursorIndexOfExpectedPickupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_end_time");
                final int _cursorIndexOfTakeawayFee = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_fee");
                final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
                final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
                final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
                final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
                final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
                final int _cursorIndexOfStorePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone");
                final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
                // The list is empty, never null, when no active order has this type.
                final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final Order _item;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpNumber;
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                    final double _tmpTotal;
                    _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                    final double _tmpGrandTotal;
                    _tmpGrandTotal = _cursor.getDouble(_cursorIndexOfGrandTotal);
                    final Double _tmpTenderAmount;
                    if (_cursor.isNull(_cursorIndexOfTenderAmount)) {
                        _tmpTenderAmount = null;
                    } else {
                        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
                    }
                    final double _tmpDiscountValue;
                    _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
                    final int _tmpTypeValue;
                    _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
                    final int _tmpChannelValue;
                    _tmpChannelValue = _cursor.getInt(_cursorIndexOfChannelValue);
                    final int _tmpStatusValue;
                    _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatusValue);
                    final double _tmpTax;
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                    final double _tmpInclusiveTax;
                    _tmpInclusiveTax = _cursor.getDouble(_cursorIndexOfInclusiveTax);
                    final double _tmpServiceCharge;
                    _tmpServiceCharge = _cursor.getDouble(_cursorIndexOfServiceCharge);
                    final String _tmpNotes;
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                    final String _tmpRecipientName;
                    if (_cursor.isNull(_cursorIndexOfRecipientName)) {
                        _tmpRecipientName = null;
                    } else {
                        _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
                    }
                    final String _tmpRecipientPhone;
                    if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
                        _tmpRecipientPhone = null;
                    } else {
                        _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
                    }
                    final int _tmpStampsEarned;
                    _tmpStampsEarned = _cursor.getInt(_cursorIndexOfStampsEarned);
                    final Date _tmpExpirationDate;
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
                    }
                    _tmpExpirationDate = dateConverter.toDate(_tmp);
                    final int _tmpMerchantId;
                    _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
                    final boolean _tmpIsActive;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                    // is_active is still mapped for each row even though the WHERE clause keeps
                    // only rows with 1, so every Order built here reports active.
                    _tmpIsActive = _tmp_1 != 0;
                    final Date _tmpCreated;
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfCreated)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
                    }
                    _tmpCreated = dateConverter.toDate(_tmp_2);
                    // Any row of this type with a null created aborts the whole list with
                    // IllegalStateException.
                    if (_tmpCreated == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final String _tmpPromotionCode;
                    if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
                        _tmpPromotionCode = null;
                    } else {
                        _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
                    }
                    final String _tmpPromotionName;
                    if (_cursor.isNull(_cursorIndexOfPromotionName)) {
                        _tmpPromotionName = null;
                    } else {
                        _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
                    }
                    final double _tmpPromotionValue;
                    _tmpPromotionValue = _cursor.getDouble(_cursorIndexOfPromotionValue);
                    final Integer _tmpPaymentMethodValue;
                    if (_cursor.isNull(_cursorIndexOfPaymentMethodValue)) {
                        _tmpPaymentMethodValue = null;
                    } else {
                        _tmpPaymentMethodValue = _cursor.getInt(_cursorIndexOfPaymentMethodValue);
                    }
                    final int _tmpPaymentStatusValue;
                    _tmpPaymentStatusValue = _cursor.getInt(_cursorIndexOfPaymentStatusValue);
                    final String _tmpVaNumber;
                    if (_cursor.isNull(_cursorIndexOfVaNumber)) {
                        _tmpVaNumber = null;
                    } else {
                        _tmpVaNumber = _cursor.getString(_cursorIndexOfVaNumber);
                    }
                    final String _tmpOvoPhoneNumber;
                    if (_cursor.isNull(_cursorIndexOfOvoPhoneNumber)) {
                        _tmpOvoPhoneNumber = null;
                    } else {
                        _tmpOvoPhoneNumber = _cursor.getString(_cursorIndexOfOvoPhoneNumber);
                    }
                    // Payment expiration keeps its own temporary Long, so a NULL column yields
                    // toDate's result for null.
                    final Date _tmpPaymentExpiration;
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfPaymentExpirationDate)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfPaymentExpirationDate);
                    }
                    _tmpPaymentExpiration = dateConverter.toDate(_tmp_3);
                    final String _tmpEWalletDeeplink;
                    if (_cursor.isNull(_cursorIndexOfEWalletDeeplink)) {
                        _tmpEWalletDeeplink = null;
                    } else {
                        _tmpEWalletDeeplink = _cursor.getString(_cursorIndexOfEWalletDeeplink);
                    }
                    final String _tmpPaymentQrString;
                    if (_cursor.isNull(_cursorIndexOfPaymentQrString)) {
                        _tmpPaymentQrString = null;
                    } else {
                        _tmpPaymentQrString = _cursor.getString(_cursorIndexOfPaymentQrString);
                    }
                    final int _tmpDeliveryStatusValue;
                    _tmpDeliveryStatusValue = _cursor.getInt(_cursorIndexOfDeliveryStatusValue);
                    final int _tmpDeliveryTypeValue;
                    _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
                    final Date _tmpDeliveryTime;
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfDeliveryTime);
                    }
                    _tmpDeliveryTime = dateConverter.toDate(_tmp_4);
                    final double _tmpDeliveryFee;
                    _tmpDeliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
                    final double _tmpDeliveryFeeDiscountValue;
                    _tmpDeliveryFeeDiscountValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeDiscountValue);
                    final double _tmpDeliverySurcharge;
                    _tmpDeliverySurcharge = _cursor.getDouble(_cursorIndexOfDeliverySurcharge);
                    final String _tmpDeliveryNotes;
                    _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
                    final double _tmpDeliveryInfoLatitude;
                    _tmpDeliveryInfoLatitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLatitude);
                    final double _tmpDeliveryInfoLongitude;
                    _tmpDeliveryInfoLongitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLongitude);
                    final String _tmpDeliveryInfoAddress;
                    if (_cursor.isNull(_cursorIndexOfDeliveryInfoAddress)) {
                        _tmpDeliveryInfoAddress = null;
                    } else {
                        _tmpDeliveryInfoAddress = _cursor.getString(_cursorIndexOfDeliveryInfoAddress);
                    }
                    final String _tmpLiveTrackingUrl;
                    if (_cursor.isNull(_cursorIndexOfLiveTrackingUrl)) {
                        _tmpLiveTrackingUrl = null;
                    } else {
                        _tmpLiveTrackingUrl = _cursor.getString(_cursorIndexOfLiveTrackingUrl);
                    }
                    final String _tmpDriverName;
                    if (_cursor.isNull(_cursorIndexOfDriverName)) {
                        _tmpDriverName = null;
                    } else {
                        _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
                    }
                    final String _tmpDriverPhone;
                    if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                        _tmpDriverPhone = null;
                    } else {
                        _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
                    }
                    final String _tmpDriverPhotoUrl;
                    if (_cursor.isNull(_cursorIndexOfDriverPhotoUrl)) {
                        _tmpDriverPhotoUrl = null;
                    } else {
                        _tmpDriverPhotoUrl = _cursor.getString(_cursorIndexOfDriverPhotoUrl);
                    }
                    final String _tmpReceiverName;
                    if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                        _tmpReceiverName = null;
                    } else {
                        _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                    }
                    // Receiver date is optional: a NULL column becomes a null Long and then
                    // whatever toDate returns for null.
                    final Date _tmpReceiverDate;
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfReceiverDate)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfReceiverDate);
                    }
                    _tmpReceiverDate = dateConverter.toDate(_tmp_5);
                    final Date _tmpPickupTime;
                    final Long _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfPickupTime);
                    }
                    _tmpPickupTime = dateConverter.toDate(_tmp_6);
                    final Date _tmpExpectedPickupStartTime;
                    final Long _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfExpectedPickupStartTime)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getLong(_cursorIndexOfExpectedPickupStartTime);
                    }
                    _tmpExpectedPickupStartTime = dateConverter.toDate(_tmp_7);
                    final Date _tmpExpectedPickupEndTime;
                    final Long _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfExpectedPickupEndTime)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getLong(_cursorIndexOfExpectedPickupEndTime);
                    }
                    _tmpExpectedPickupEndTime = dateConverter.toDate(_tmp_8);
                    final double _tmpTakeawayFee;
                    _tmpTakeawayFee = _cursor.getDouble(_cursorIndexOfTakeawayFee);
                    final String _tmpTableNumber;
                    if (_cursor.isNull(_cursorIndexOfTableNumber)) {
                        _tmpTableNumber = null;
                    } else {
                        _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
                    }
                    final Integer _tmpSequenceNumber;
                    if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
                        _tmpSequenceNumber = null;
                    } else {
                        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
                    }
                    final String _tmpStoreName;
                    if (_cursor.isNull(_cursorIndexOfStoreName)) {
                        _tmpStoreName = null;
                    } else {
                        _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                    }
                    final String _tmpStoreCode;
                    if (_cursor.isNull(_cursorIndexOfStoreCode)) {
                        _tmpStoreCode = null;
                    } else {
                        _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
                    }
                    final String _tmpStoreAddress;
                    if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
                        _tmpStoreAddress = null;
                    } else {
                        _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
                    }
                    final String _tmpStorePhone;
                    if (_cursor.isNull(_cursorIndexOfStorePhone)) {
                        _tmpStorePhone = null;
                    } else {
                        _tmpStorePhone = _cursor.getString(_cursorIndexOfStorePhone);
                    }
                    final Integer _tmpScheduleTypeValue;
                    if (_cursor.isNull(_cursorIndexOfScheduleTypeValue)) {
                        _tmpScheduleTypeValue = null;
                    } else {
                        _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
                    }
                    // Same positional constructor call as in all(); argument n matches bind index
                    // n.
                    _item = new Order(_tmpId,_tmpNumber,_tmpTotal,_tmpGrandTotal,_tmpTenderAmount,_tmpDiscountValue,_tmpTypeValue,_tmpChannelValue,_tmpStatusValue,_tmpTax,_tmpInclusiveTax,_tmpServiceCharge,_tmpNotes,_tmpRecipientName,_tmpRecipientPhone,_tmpStampsEarned,_tmpExpirationDate,_tmpMerchantId,_tmpIsActive,_tmpCreated,_tmpPromotionCode,_tmpPromotionName,_tmpPromotionValue,_tmpPaymentMethodValue,_tmpPaymentStatusValue,_tmpVaNumber,_tmpOvoPhoneNumber,_tmpPaymentExpiration,_tmpEWalletDeeplink,_tmpPaymentQrString,_tmpDeliveryStatusValue,_tmpDeliveryTypeValue,_tmpDeliveryTime,_tmpDeliveryFee,_tmpDeliveryFeeDiscountValue,_tmpDeliverySurcharge,_tmpDeliveryNotes,_tmpDeliveryInfoLatitude,_tmpDeliveryInfoLongitude,_tmpDeliveryInfoAddress,_tmpLiveTrackingUrl,_tmpDriverName,_tmpDriverPhone,_tmpDriverPhotoUrl,_tmpReceiverName,_tmpReceiverDate,_tmpPickupTime,_tmpExpectedPickupStartTime,_tmpExpectedPickupEndTime,_tmpTakeawayFee,_tmpTableNumber,_tmpSequenceNumber,_tmpStoreName,_tmpStoreCode,_tmpStoreAddress,_tmpStorePhone,_tmpScheduleTypeValue);
                    _result.add(_item);
                }
                // Reached only when every row has been mapped without throwing.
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

    /**
     * Returns orders whose channel_value is any of the given values, active or inactive, in
     * unspecified order. The SQL is assembled at call time because the number of placeholders
     * depends on the size of the list.
     */
    @Override
    public List<Order> byChannels(final List<Integer> channels) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // For channels [2, 5] the text becomes SELECT * FROM orders WHERE channel_value IN (?,?),
        // and the loop below binds 2 at index 1 and 5 at index 2. An empty list produces IN ()
        // with no arguments at all.
        _stringBuilder.append("SELECT * FROM orders WHERE channel_value IN (");
        final int _inputSize = channels.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The 0 counts the fixed placeholders outside the list, of which this query has none, so
        // the argument count equals the list size.
        final int _argCount = 0 + _inputSize;
        // The pooled query object is sized for exactly that many arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Each Integer is unboxed for bindLong, so a null element throws NullPointerException
        // before the query runs. Duplicate values only add redundant placeholders; a row still
        // appears once.
        for (Integer _item : channels) {
            _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        db.assertNotSuspendingTransaction();
        // The transaction opens only after all arguments are bound, so a bad element fails before
        // any transaction exists. The pooled query acquired above is then not released on that
        // path, since its release sits in the finally below.
        db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                final int _cursorIndexOfGrandTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grand_total");
                final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tender_amount");
                final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_value");
                final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
                final int _cursorIndexOfChannelValue = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_value");
                final int _cursorIndexOfStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "status_value");
                final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
                final int _cursorIndexOfInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive_tax");
                final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
                final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
                final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
                final int _cursorIndexOfStampsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "stamps_earned");
                final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
                final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
                final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
                final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
                final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_name");
                final int _cursorIndexOfPromotionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_value");
                final int _cursorIndexOfPaymentMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_value");
                final int _cursorIndexOfPaymentStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status_value");
                final int _cursorIndexOfVaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "va_number");
                final int _cursorIndexOfOvoPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ovo_phone_number");
                final int _cursorIndexOfPaymentExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_expiration_date");
                final int _cursorIndexOfEWalletDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "ewallet_deeplink");
                final int _cursorIndexOfPaymentQrString = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_qr_string");
                final int _cursorIndexOfDeliveryStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_value");
                final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
                final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
                final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
                final int _cursorIndexOfDeliveryFeeDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee_discount_value");
                final int _cursorIndexOfDeliverySurcharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_surcharge");
                final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
                final int _cursorIndexOfDeliveryInfoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_latitude");
                final int _cursorIndexOfDeliveryInfoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_longitude");
                final int _cursorIndexOfDeliveryInfoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_address");
                final int _cursorIndexOfLiveTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_tracking_url");
                final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
                final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
                final int _cursorIndexOfDriverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_photo_url");
                final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_name");
                final int _cursorIndexOfReceiverDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_date");
                final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_time");
                final int _cursorIndexOfExpectedPickupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_start_time");
                final int _cursorIndexOfExpectedPickupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_end_time");
                final int _cursorIndexOfTakeawayFee = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_fee");
                final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
                final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
                final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
                final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
                final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
                final int _cursorIndexOfStorePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone");
                final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
                final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // Named _item_1 because _item is already taken by the variable of the binding
                    // loop above.
                    final Order _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpNumber;
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                    final double _tmpTotal;
                    _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                    final double _tmpGrandTotal;
                    _tmpGrandTotal = _cursor.getDouble(_cursorIndexOfGrandTotal);
                    // Tender amount is tested for NULL first, as in the other readers.
                    final Double _tmpTenderAmount;
                    if (_cursor.isNull(_cursorIndexOfTenderAmount)) {
                        _tmpTenderAmount = null;
                    } else {
                        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
                    }
                    final double _tmpDiscountValue;
                    _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
                    final int _tmpTypeValue;
                    _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
                    final int _tmpChannelValue;
                    _tmpChannelValue = _cursor.getInt(_cursorIndexOfChannelValue);
                    final int _tmpStatusValue;
                    _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatusValue);
                    final double _tmpTax;
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                    final double _tmpInclusiveTax;
                    _tmpInclusiveTax = _cursor.getDouble(_cursorIndexOfInclusiveTax);
                    final double _tmpServiceCharge;
                    _tmpServiceCharge = _cursor.getDouble(_cursorIndexOfServiceCharge);
                    final String _tmpNotes;
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                    final String _tmpRecipientName;
                    if (_cursor.isNull(_cursorIndexOfRecipientName)) {
                        _tmpRecipientName = null;
                    } else {
                        _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
                    }
                    final String _tmpRecipientPhone;
                    if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
                        _tmpRecipientPhone = null;
                    } else {
                        _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
                    }
                    final int _tmpStampsEarned;
                    _tmpStampsEarned = _cursor.getInt(_cursorIndexOfStampsEarned);
                    final Date _tmpExpirationDate;
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
                    }
                    _tmpExpirationDate = dateConverter.toDate(_tmp);
                    final int _tmpMerchantId;
                    _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
                    final boolean _tmpIsActive;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                    _tmpIsActive = _tmp_1 != 0;
                    // created must convert to a non-null Date here too, or the whole list call
                    // throws.
                    final Date _tmpCreated;
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfCreated)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
                    }
                    _tmpCreated = dateConverter.toDate(_tmp_2);
                    if (_tmpCreated == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final String _tmpPromotionCode;
                    if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
                        _tmpPromotionCode = null;
                    } else {
                        _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
                    }
                    final String _tmpPromotionName;
                    if (_cursor.isNull(_cursorIndexOfPromotionName)) {
                        _tmpPromotionName = null;
                    } else {
                        _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
                    }
                    final double _tmpPromotionValue;
                    _tmpPromotionValue = _cursor.getDouble(_cursorIndexOfPromotionValue);
                    final Integer _tmpPaymentMethodValue;
                    if (_cursor.isNull(_cursorIndexOfPaymentMethodValue)) {
                        _tmpPaymentMethodValue = null;
                    } else {
                        _tmpPaymentMethodValue = _cursor.getInt(_cursorIndexOfPaymentMethodValue);
                    }
                    final int _tmpPaymentStatusValue;
                    _tmpPaymentStatusValue = _cursor.getInt(_cursorIndexOfPaymentStatusValue);
                    final String _tmpVaNumber;
                    if (_cursor.isNull(_cursorIndexOfVaNumber)) {
                        _tmpVaNumber = null;
                    } else {
                        _tmpVaNumber = _cursor.getString(_cursorIndexOfVaNumber);
                    }
                    final String _tmpOvoPhoneNumber;
                    if (_cursor.isNull(_cursorIndexOfOvoPhoneNumber)) {
                        _tmpOvoPhoneNumber = null;
                    } else {
                        _tmpOvoPhoneNumber = _cursor.getString(_cursorIndexOfOvoPhoneNumber);
                    }
                    final Date _tmpPaymentExpiration;
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfPaymentExpirationDate)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfPaymentExpirationDate);
                    }
                    _tmpPaymentExpiration = dateConverter.toDate(_tmp_3);
                    final String _tmpEWalletDeeplink;
                    if (_cursor.isNull(_cursorIndexOfEWalletDeeplink)) {
                        _tmpEWalletDeeplink = null;
                    } else {
                        _tmpEWalletDeeplink = _cursor.getString(_cursorIndexOfEWalletDeeplink);
                    }
                    final String _tmpPaymentQrString;
                    if (_cursor.isNull(_cursorIndexOfPaymentQrString)) {
                        _tmpPaymentQrString = null;
                    } else {
                        _tmpPaymentQrString = _cursor.getString(_cursorIndexOfPaymentQrString);
                    }
                    final int _tmpDeliveryStatusValue;
                    _tmpDeliveryStatusValue = _cursor.getInt(_cursorIndexOfDeliveryStatusValue);
                    final int _tmpDeliveryTypeValue;
                    _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
                    final Date _tmpDeliveryTime;
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfDeliveryTime);
                    }
                    _tmpDeliveryTime = dateConverter.toDate(_tmp_4);
                    final double _tmpDeliveryFee;
                    _tmpDeliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
                    final double _tmpDeliveryFeeDiscountValue;
                    _tmpDeliveryFeeDiscountValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeDiscountValue);
                    final double _tmpDeliverySurcharge;
                    _tmpDeliverySurcharge = _cursor.getDouble(_cursorIndexOfDeliverySurcharge);
                    final String _tmpDeliveryNotes;
                    _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
                    final double _tmpDeliveryInfoLatitude;
                    _tmpDeliveryInfoLatitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLatitude);
                    final double _tmpDeliveryInfoLongitude;
                    _tmpDeliveryInfoLongitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLongitude);
                    final String _tmpDeliveryInfoAddress;
                    if (_cursor.isNull(_cursorIndexOfDeliveryInfoAddress)) {
                        _tmpDeliveryInfoAddress = null;
                    } else {
                        _tmpDeliveryInfoAddress = _cursor.getString(_cursorIndexOfDeliveryInfoAddress);
                    }
                    final String _tmpLiveTrackingUrl;
                    if (_cursor.isNull(_cursorIndexOfLiveTrackingUrl)) {
                        _tmpLiveTrackingUrl = null;
                    } else {
                        _tmpLiveTrackingUrl = _cursor.getString(_cursorIndexOfLiveTrackingUrl);
                    }
                    final String _tmpDriverName;
                    if (_cursor.isNull(_cursorIndexOfDriverName)) {
                        _tmpDriverName = null;
                    } else {
                        _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
                    }
                    final String _tmpDriverPhone;
                    if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                        _tmpDriverPhone = null;
                    } else {
                        _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
                    }
                    final String _tmpDriverPhotoUrl;
                    if (_cursor.isNull(_cursorIndexOfDriverPhotoUrl)) {
                        _tmpDriverPhotoUrl = null;
                    } else {
                        _tmpDriverPhotoUrl = _cursor.getString(_cursorIndexOfDriverPhotoUrl);
                    }
                    final String _tmpReceiverName;
                    if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                        _tmpReceiverName = null;
                    } else {
                        _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                    }
                    final Date _tmpReceiverDate;
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfReceiverDate)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfReceiverDate);
                    }
                    _tmpReceiverDate = dateConverter.toDate(_tmp_5);
                    // Pickup time and the expected start and end are three independent optional
                    // dates, and none of them is checked against another.
                    final Date _tmpPickupTime;
                    final Long _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfPickupTime);
                    }
                    _tmpPickupTime = dateConverter.toDate(_tmp_6);
                    final Date _tmpExpectedPickupStartTime;
                    final Long _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfExpectedPickupStartTime)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getLong(_cursorIndexOfExpectedPickupStartTime);
                    }
                    _tmpExpectedPickupStartTime = dateConverter.toDate(_tmp_7);
                    final Date _tmpExpectedPickupEndTime;
                    final Long _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfExpectedPickupEndTime)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getLong(_cursorIndexOfExpectedPickupEndTime);
                    }
                    _tmpExpectedPickupEndTime = dateConverter.toDate(_tmp_8);
                    final double _tmpTakeawayFee;
                    _tmpTakeawayFee = _cursor.getDouble(_cursorIndexOfTakeawayFee);
                    // Table number is optional text.
                    final String _tmpTableNumber;
                    if (_cursor.isNull(_cursorIndexOfTableNumber)) {
                        _tmpTableNumber = null;
                    } else {
                        _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
                    }
                    final Integer _tmpSequenceNumber;
                    if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
                        _tmpSequenceNumber = null;
                    } else {
                        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
                    }
                    final String _tmpStoreName;
                    if (_cursor.isNull(_cursorIndexOfStoreName)) {
                        _tmpStoreName = null;
                    } else {
                        _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                    }
                    final String _tmpStoreCode;
                    if (_cursor.isNull(_cursorIndexOfStoreCode)) {
                        _tmpStoreCode = null;
                    } else {
                        _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
                    }
                    final String _tmpStoreAddress;
                    if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
                        _tmpStoreAddress = null;
                    } else {
                        _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
                    }
                    final String _tmpStorePhone;
                    if (_cursor.isNull(_cursorIndexOfStorePhone)) {
                        _tmpStorePhone = null;
                    } else {
                        _tmpStorePhone = _cursor.getString(_cursorIndexOfStorePhone);
                    }
                    final Integer _tmpScheduleTypeValue;
                    if (_cursor.isNull(_cursorIndexOfScheduleTypeValue)) {
                        _tmpScheduleTypeValue = null;
                    } else {
                        _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
                    }
                    // Positional constructor call, matching bind indexes 1 to 57.
                    _item_1 = new Order(_tmpId,_tmpNumber,_tmpTotal,_tmpGrandTotal,_tmpTenderAmount,_tmpDiscountValue,_tmpTypeValue,_tmpChannelValue,_tmpStatusValue,_tmpTax,_tmpInclusiveTax,_tmpServiceCharge,_tmpNotes,_tmpRecipientName,_tmpRecipientPhone,_tmpStampsEarned,_tmpExpirationDate,_tmpMerchantId,_tmpIsActive,_tmpCreated,_tmpPromotionCode,_tmpPromotionName,_tmpPromotionValue,_tmpPaymentMethodValue,_tmpPaymentStatusValue,_tmpVaNumber,_tmpOvoPhoneNumber,_tmpPaymentExpiration,_tmpEWalletDeeplink,_tmpPaymentQrString,_tmpDeliveryStatusValue,_tmpDeliveryTypeValue,_tmpDeliveryTime,_tmpDeliveryFee,_tmpDeliveryFeeDiscountValue,_tmpDeliverySurcharge,_tmpDeliveryNotes,_tmpDeliveryInfoLatitude,_tmpDeliveryInfoLongitude,_tmpDeliveryInfoAddress,_tmpLiveTrackingUrl,_tmpDriverName,_tmpDriverPhone,_tmpDriverPhotoUrl,_tmpReceiverName,_tmpReceiverDate,_tmpPickupTime,_tmpExpectedPickupStartTime,_tmpExpectedPickupEndTime,_tmpTakeawayFee,_tmpTableNumber,_tmpSequenceNumber,_tmpStoreName,_tmpStoreCode,_tmpStoreAddress,_tmpStorePhone,_tmpScheduleTypeValue);
                    _result.add(_item_1);
                }
                // Marked successful only once the loop finishes.
                db.setTransactionSuccessful();
                return _result;
            } finally {
                // Cursor closed and the variable-size pooled query released, whether or not
                // mapping threw.
                _cursor.close();
                _statement.release();
            }
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns orders whose status_value is any of the given values, active or inactive. It is
     * built the same way as byChannels, with one placeholder per list element.
     */
    @Override
    public List<Order> byStatuses(final List<Integer> statuses) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // For statuses [1, 3, 4] the text ends in IN (?,?,?), and indexes 1 to 3 receive 1, 3 and
        // 4 in list order. An empty list gives IN () with no arguments.
        _stringBuilder.append("SELECT * FROM orders WHERE status_value IN (");
        final int _inputSize = statuses.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No fixed placeholders exist outside the list, so the argument count equals the list
        // size.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The same unboxing rule applies: every element must be non-null.
        for (Integer _item : statuses) {
            _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        db.assertNotSuspendingTransaction();
        // As in the other list readers, the read runs inside its own transaction.
        db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                final int _cursorIndexOfGrandTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "grand_total");
                final int _cursorIndexOfTenderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tender_amount");
                final int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_value");
                final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "type_value");
                final int _cursorIndexOfChannelValue = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_value");
                final int _cursorIndexOfStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "status_value");
                final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
                final int _cursorIndexOfInclusiveTax = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive_tax");
                final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
                final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                final int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_name");
                final int _cursorIndexOfRecipientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_phone");
                final int _cursorIndexOfStampsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "stamps_earned");
                final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
                final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
                final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
                final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
                final int _cursorIndexOfPromotionName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_name");
                final int _cursorIndexOfPromotionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_value");
                final int _cursorIndexOfPaymentMethodValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_value");
                final int _cursorIndexOfPaymentStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status_value");
                final int _cursorIndexOfVaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "va_number");
                final int _cursorIndexOfOvoPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ovo_phone_number");
                final int _cursorIndexOfPaymentExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_expiration_date");
                final int _cursorIndexOfEWalletDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "ewallet_deeplink");
                final int _cursorIndexOfPaymentQrString = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_qr_string");
                final int _cursorIndexOfDeliveryStatusValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status_value");
                final int _cursorIndexOfDeliveryTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type_value");
                final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_time");
                final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee");
                final int _cursorIndexOfDeliveryFeeDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_fee_discount_value");
                final int _cursorIndexOfDeliverySurcharge = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_surcharge");
                final int _cursorIndexOfDeliveryNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_notes");
                final int _cursorIndexOfDeliveryInfoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_latitude");
                final int _cursorIndexOfDeliveryInfoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_longitude");
                final int _cursorIndexOfDeliveryInfoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_info_address");
                final int _cursorIndexOfLiveTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_tracking_url");
                final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
                final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_phone");
                final int _cursorIndexOfDriverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_photo_url");
                final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_name");
                final int _cursorIndexOfReceiverDate = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_date");
                final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_time");
                final int _cursorIndexOfExpectedPickupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_start_time");
                final int _cursorIndexOfExpectedPickupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_pickup_end_time");
                final int _cursorIndexOfTakeawayFee = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_fee");
                final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
                final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
                final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
                final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
                final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
                final int _cursorIndexOfStorePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone");
                final int _cursorIndexOfScheduleTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_type_value");
                // The list is empty, never null, when no row has any of the statuses.
                final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final Order _item_1;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpNumber;
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                    final double _tmpTotal;
                    _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                    final double _tmpGrandTotal;
                    _tmpGrandTotal = _cursor.getDouble(_cursorIndexOfGrandTotal);
                    final Double _tmpTenderAmount;
                    if (_cursor.isNull(_cursorIndexOfTenderAmount)) {
                        _tmpTenderAmount = null;
                    } else {
                        _tmpTenderAmount = _cursor.getDouble(_cursorIndexOfTenderAmount);
                    }
                    final double _tmpDiscountValue;
                    _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue);
                    final int _tmpTypeValue;
                    _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
                    final int _tmpChannelValue;
                    _tmpChannelValue = _cursor.getInt(_cursorIndexOfChannelValue);
                    final int _tmpStatusValue;
                    _tmpStatusValue = _cursor.getInt(_cursorIndexOfStatusValue);
                    final double _tmpTax;
                    _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
                    final double _tmpInclusiveTax;
                    _tmpInclusiveTax = _cursor.getDouble(_cursorIndexOfInclusiveTax);
                    final double _tmpServiceCharge;
                    _tmpServiceCharge = _cursor.getDouble(_cursorIndexOfServiceCharge);
                    final String _tmpNotes;
                    _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                    final String _tmpRecipientName;
                    if (_cursor.isNull(_cursorIndexOfRecipientName)) {
                        _tmpRecipientName = null;
                    } else {
                        _tmpRecipientName = _cursor.getString(_cursorIndexOfRecipientName);
                    }
                    final String _tmpRecipientPhone;
                    if (_cursor.isNull(_cursorIndexOfRecipientPhone)) {
                        _tmpRecipientPhone = null;
                    } else {
                        _tmpRecipientPhone = _cursor.getString(_cursorIndexOfRecipientPhone);
                    }
                    final int _tmpStampsEarned;
                    _tmpStampsEarned = _cursor.getInt(_cursorIndexOfStampsEarned);
                    final Date _tmpExpirationDate;
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
                    }
                    _tmpExpirationDate = dateConverter.toDate(_tmp);
                    final int _tmpMerchantId;
                    _tmpMerchantId = _cursor.getInt(_cursorIndexOfMerchantId);
                    final boolean _tmpIsActive;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                    _tmpIsActive = _tmp_1 != 0;
                    final Date _tmpCreated;
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfCreated)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfCreated);
                    }
                    // A null created date aborts the whole call with IllegalStateException.
                    _tmpCreated = dateConverter.toDate(_tmp_2);
                    if (_tmpCreated == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    final String _tmpPromotionCode;
                    if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
                        _tmpPromotionCode = null;
                    } else {
                        _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
                    }
                    final String _tmpPromotionName;
                    if (_cursor.isNull(_cursorIndexOfPromotionName)) {
                        _tmpPromotionName = null;
                    } else {
                        _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
                    }
                    final double _tmpPromotionValue;
                    _tmpPromotionValue = _cursor.getDouble(_cursorIndexOfPromotionValue);
                    final Integer _tmpPaymentMethodValue;
                    if (_cursor.isNull(_cursorIndexOfPaymentMethodValue)) {
                        _tmpPaymentMethodValue = null;
                    } else {
                        _tmpPaymentMethodValue = _cursor.getInt(_cursorIndexOfPaymentMethodValue);
                    }
                    final int _tmpPaymentStatusValue;
                    _tmpPaymentStatusValue = _cursor.getInt(_cursorIndexOfPaymentStatusValue);
                    final String _tmpVaNumber;
                    if (_cursor.isNull(_cursorIndexOfVaNumber)) {
                        _tmpVaNumber = null;
                    } else {
                        _tmpVaNumber = _cursor.getString(_cursorIndexOfVaNumber);
                    }
                    final String _tmpOvoPhoneNumber;
                    if (_cursor.isNull(_cursorIndexOfOvoPhoneNumber)) {
                        _tmpOvoPhoneNumber = null;
                    } else {
                        _tmpOvoPhoneNumber = _cursor.getString(_cursorIndexOfOvoPhoneNumber);
                    }
                    final Date _tmpPaymentExpiration;
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfPaymentExpirationDate)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfPaymentExpirationDate);
                    }
                    _tmpPaymentExpiration = dateConverter.toDate(_tmp_3);
                    final String _tmpEWalletDeeplink;
                    if (_cursor.isNull(_cursorIndexOfEWalletDeeplink)) {
                        _tmpEWalletDeeplink = null;
                    } else {
                        _tmpEWalletDeeplink = _cursor.getString(_cursorIndexOfEWalletDeeplink);
                    }
                    final String _tmpPaymentQrString;
                    if (_cursor.isNull(_cursorIndexOfPaymentQrString)) {
                        _tmpPaymentQrString = null;
                    } else {
                        _tmpPaymentQrString = _cursor.getString(_cursorIndexOfPaymentQrString);
                    }
                    // Delivery status and delivery type are read as plain ints with no null test.
                    final int _tmpDeliveryStatusValue;
                    _tmpDeliveryStatusValue = _cursor.getInt(_cursorIndexOfDeliveryStatusValue);
                    final int _tmpDeliveryTypeValue;
                    _tmpDeliveryTypeValue = _cursor.getInt(_cursorIndexOfDeliveryTypeValue);
                    final Date _tmpDeliveryTime;
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfDeliveryTime);
                    }
                    _tmpDeliveryTime = dateConverter.toDate(_tmp_4);
                    final double _tmpDeliveryFee;
                    _tmpDeliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
                    final double _tmpDeliveryFeeDiscountValue;
                    _tmpDeliveryFeeDiscountValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeDiscountValue);
                    final double _tmpDeliverySurcharge;
                    _tmpDeliverySurcharge = _cursor.getDouble(_cursorIndexOfDeliverySurcharge);
                    final String _tmpDeliveryNotes;
                    _tmpDeliveryNotes = _cursor.getString(_cursorIndexOfDeliveryNotes);
                    final double _tmpDeliveryInfoLatitude;
                    _tmpDeliveryInfoLatitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLatitude);
                    final double _tmpDeliveryInfoLongitude;
                    _tmpDeliveryInfoLongitude = _cursor.getDouble(_cursorIndexOfDeliveryInfoLongitude);
                    final String _tmpDeliveryInfoAddress;
                    if (_cursor.isNull(_cursorIndexOfDeliveryInfoAddress)) {
                        _tmpDeliveryInfoAddress = null;
                    } else {
                        _tmpDeliveryInfoAddress = _cursor.getString(_cursorIndexOfDeliveryInfoAddress);
                    }
                    final String _tmpLiveTrackingUrl;
                    if (_cursor.isNull(_cursorIndexOfLiveTrackingUrl)) {
                        _tmpLiveTrackingUrl = null;
                    } else {
                        _tmpLiveTrackingUrl = _cursor.getString(_cursorIndexOfLiveTrackingUrl);
                    }
                    final String _tmpDriverName;
                    if (_cursor.isNull(_cursorIndexOfDriverName)) {
                        _tmpDriverName = null;
                    } else {
                        _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
                    }
                    final String _tmpDriverPhone;
                    if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
                        _tmpDriverPhone = null;
                    } else {
                        _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
                    }
                    final String _tmpDriverPhotoUrl;
                    if (_cursor.isNull(_cursorIndexOfDriverPhotoUrl)) {
                        _tmpDriverPhotoUrl = null;
                    } else {
                        _tmpDriverPhotoUrl = _cursor.getString(_cursorIndexOfDriverPhotoUrl);
                    }
                    final String _tmpReceiverName;
                    if (_cursor.isNull(_cursorIndexOfReceiverName)) {
                        _tmpReceiverName = null;
                    } else {
                        _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
                    }
                    final Date _tmpReceiverDate;
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfReceiverDate)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfReceiverDate);
                    }
                    _tmpReceiverDate = dateConverter.toDate(_tmp_5);
                    final Date _tmpPickupTime;
                    final Long _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPickupTime)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfPickupTime);
                    }
                    _tmpPickupTime = dateConverter.toDate(_tmp_6);
                    final Date _tmpExpectedPickupStartTime;
                    final Long _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfExpectedPickupStartTime)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getLong(_cursorIndexOfExpectedPickupStartTime);
                    }
                    _tmpExpectedPickupStartTime = dateConverter.toDate(_tmp_7);
                    final Date _tmpExpectedPickupEndTime;
                    final Long _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfExpectedPickupEndTime)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getLong(_cursorIndexOfExpectedPickupEndTime);
                    }
                    _tmpExpectedPickupEndTime = dateConverter.toDate(_tmp_8);
                    final double _tmpTakeawayFee;
                    _tmpTakeawayFee = _cursor.getDouble(_cursorIndexOfTakeawayFee);
                    final String _tmpTableNumber;
                    if (_cursor.isNull(_cursorIndexOfTableNumber)) {
                        _tmpTableNumber = null;
                    } else {
                        _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
                    }
                    final Integer _tmpSequenceNumber;
                    if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
                        _tmpSequenceNumber = null;
                    } else {
                        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
                    }
                    final String _tmpStoreName;
                    // Store name, code, address and phone are each read with their own isNull
                    // test.
                    if (_cursor.isNull(_cursorIndexOfStoreName)) {
                        _tmpStoreName = null;
                    } else {
                        _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                    }
                    final String _tmpStoreCode;
                    if (_cursor.isNull(_cursorIndexOfStoreCode)) {
                        _tmpStoreCode = null;
                    } else {
                        _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
                    }
                    final String _tmpStoreAddress;
                    if (_cursor.isNull(_cursorIndexOfStoreAddress)) {
                        _tmpStoreAddress = null;
                    } else {
                        _tmpStoreAddress = _cursor.getString(_cursorIndexOfStoreAddress);
                    }
                    final String _tmpStorePhone;
                    if (_cursor.isNull(_cursorIndexOfStorePhone)) {
                        _tmpStorePhone = null;
                    } else {
                        _tmpStorePhone = _cursor.getString(_cursorIndexOfStorePhone);
                    }
                    final Integer _tmpScheduleTypeValue;
                    if (_cursor.isNull(_cursorIndexOfScheduleTypeValue)) {
                        _tmpScheduleTypeValue = null;
                    } else {
                        _tmpScheduleTypeValue = _cursor.getInt(_cursorIndexOfScheduleTypeValue);
                    }
                    // Positional constructor call in the same order as the binders.
                    _item_1 = new Order(_tmpId,_tmpNumber,_tmpTotal,_tmpGrandTotal,_tmpTenderAmount,_tmpDiscountValue,_tmpTypeValue,_tmpChannelValue,_tmpStatusValue,_tmpTax,_tmpInclusiveTax,_tmpServiceCharge,_tmpNotes,_tmpRecipientName,_tmpRecipientPhone,_tmpStampsEarned,_tmpExpirationDate,_tmpMerchantId,_tmpIsActive,_tmpCreated,_tmpPromotionCode,_tmpPromotionName,_tmpPromotionValue,_tmpPaymentMethodValue,_tmpPaymentStatusValue,_tmpVaNumber,_tmpOvoPhoneNumber,_tmpPaymentExpiration,_tmpEWalletDeeplink,_tmpPaymentQrString,_tmpDeliveryStatusValue,_tmpDeliveryTypeValue,_tmpDeliveryTime,_tmpDeliveryFee,_tmpDeliveryFeeDiscountValue,_tmpDeliverySurcharge,_tmpDeliveryNotes,_tmpDeliveryInfoLatitude,_tmpDeliveryInfoLongitude,_tmpDeliveryInfoAddress,_tmpLiveTrackingUrl,_tmpDriverName,_tmpDriverPhone,_tmpDriverPhotoUrl,_tmpReceiverName,_tmpReceiverDate,_tmpPickupTime,_tmpExpectedPickupStartTime,_tmpExpectedPickupEndTime,_tmpTakeawayFee,_tmpTableNumber,_tmpSequenceNumber,_tmpStoreName,_tmpStoreCode,_tmpStoreAddress,_tmpStorePhone,_tmpScheduleTypeValue);
                    _result.add(_item_1);
                }
                // Reached only after every matching row has been mapped.
                db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Ends the read transaction after the cursor has been closed.
            db.endTransaction();
        }
    }

    /**
     * Reports that this DAO needs no type converters supplied through the database builder. The
     * DateConverter used above is instead created by this class itself as a field.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
