/*
 * Writes orders together with their items and modifiers, and reads orders by id, number, type,
 * channel or status.
 */
package com.jalraNix.models.orders

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
abstract class OrderDao : BaseDao<Order> {

    /** Orders, items and modifiers in one transaction. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun bulkCreateOrder(orders: List<Order>, orderItems: List<OrderItem>, itemModifiers: List<OrderItemModifier>)

    /**
     * Room inserts all three arguments in one transaction; REPLACE deletes any row with a clashing
     * key and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun createOrder(order: Order, orderItems: List<OrderItem>, itemModifiers: List<OrderItemModifier>)

    @Query("SELECT * FROM orders")
    abstract fun all(): List<Order>

    /**
     * Both by overloads skip inactive orders, unlike all, byChannels and byStatuses.
     */
    @Query("SELECT * FROM orders WHERE order_id = :orderId AND is_active = 1 LIMIT 1")
    abstract fun by(orderId: Int): Order?

    @Query("SELECT * FROM orders WHERE number = :number AND is_active = 1 LIMIT 1")
    abstract fun by(number: String): Order?

    @Query("SELECT * FROM orders WHERE type_value = :typeValue AND is_active = 1")
    abstract fun byType(typeValue: Int): List<Order>

    /**
     * There is no is_active filter here or in byStatuses; an empty list matches no order.
     */
    @Query("SELECT * FROM orders WHERE channel_value IN (:channels)")
    abstract fun byChannels(channels: List<Int>): List<Order>

    @Query("SELECT * FROM orders WHERE status_value IN (:statuses)")
    abstract fun byStatuses(statuses: List<Int>): List<Order>
}
