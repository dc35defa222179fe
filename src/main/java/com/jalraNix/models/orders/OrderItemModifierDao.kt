/*
 * Loads the modifiers of many order lines at once; an empty id list returns none.
 */
package com.jalraNix.models.orders

import androidx.room.Dao
import androidx.room.Query

@Dao
interface OrderItemModifierDao {

    @Query("SELECT * FROM order_item_modifiers WHERE item_id IN (:itemIds)")
    fun byItems(itemIds: List<Int>): List<OrderItemModifier>
}
