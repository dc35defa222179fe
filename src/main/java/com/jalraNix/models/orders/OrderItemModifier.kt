package com.jalraNix.models.orders

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A modifier chosen on an order line, as the order recorded it. */
@Entity(tableName = "order_item_modifiers")
data class OrderItemModifier(
    @PrimaryKey @ColumnInfo("order_item_modifier_id") var id: Int,
    var code: String,
    var name: String,
    var quantity: Int = 1,
    var price: Double = 0.0,
    @ColumnInfo("is_active") var isActive: Boolean = true,
    @ColumnInfo("item_id") var itemId: Int? = null
)
