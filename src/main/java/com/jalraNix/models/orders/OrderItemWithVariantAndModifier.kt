package com.jalraNix.models.orders

import androidx.room.Embedded
import androidx.room.Relation
import com.jalraNix.models.variants.Variant

/** An order line with its stored variant (null when none has its code) and its modifiers. */
data class OrderItemWithVariantAndModifier(
    @Embedded val item: OrderItem,
    @Relation(parentColumn = "variant_code", entityColumn = "code")
    val variant: Variant?,
    @Relation(parentColumn = "order_item_id", entityColumn = "item_id")
    val modifiers: List<OrderItemModifier>
)
