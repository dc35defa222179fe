/*
 * Reads an order's active lines with their variant and modifiers, but only while the order itself
 * is active. Room loads the relations in extra queries, which @Transaction keeps consistent with
 * the lines.
 */
package com.jalraNix.models.orders

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalraNix.utils.BaseDao

@Dao
abstract class OrderItemWithVariantDao : BaseDao<Order> {

    /** Active items of an active order, newest first. */
    @Transaction
    @Query("SELECT order_items.* FROM order_items INNER JOIN orders ON orders.order_id = order_items.order_id WHERE orders.order_id = :orderId AND orders.is_active = 1 AND order_items.is_active = 1 ORDER BY order_items.order_item_id DESC")
    abstract fun getItems(orderId: Int): List<OrderItemWithVariantAndModifier>
}
