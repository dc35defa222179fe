/*
 * Reads one order's active lines; rows with is_active 0 are skipped.
 */
package com.jalraNix.models.orders

import androidx.room.Dao
import androidx.room.Query

@Dao
interface OrderItemDao {

    @Query("SELECT * FROM order_items WHERE order_id = :orderId AND is_active = 1")
    fun byOrder(orderId: Int): List<OrderItem>
}
