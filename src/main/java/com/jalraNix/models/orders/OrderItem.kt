/*
 * Stores an order's lines as the server sent them back and rebuilds those lines and their
 * modifiers from the API model before they are written. from only builds objects; the pair it
 * returns matches the orderItems and itemModifiers arguments of OrderDao.createOrder and
 * bulkCreateOrder. Reads go back through the DAOs: modifiers by this item's id, the variant by its
 * code.
 */
package com.jalraNix.models.orders

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.api.models.OrderItemAPIModel
import com.jalraNix.models.variants.Variant
import com.jalraNix.utils.OmniDB

/** One line of an order as the order recorded it; its variant is linked by code. */
@Entity(tableName = "order_items")
data class OrderItem(
    @PrimaryKey @ColumnInfo("order_item_id") var id: Int,
    var notes: String = "",
    var subtotal: Double = 0.0,
    var quantity: Int = 1,
    @ColumnInfo("variant_id") var variantId: Int,
    @ColumnInfo("variant_code") var variantCode: String,
    @ColumnInfo("variant_name") var variantName: String = "",
    @ColumnInfo("from_promotion") var fromPromotion: Boolean = false,
    @ColumnInfo("item_discount_value") var itemDiscountValue: Double? = null,
    @ColumnInfo("order_discount_value") var orderDiscountValue: Double? = null,
    @ColumnInfo("is_active") var isActive: Boolean = true,
    @ColumnInfo("order_id") var orderId: Int
) {

    fun getModifiers(omniDB: OmniDB): List<OrderItemModifier> = omniDB.orderItemModifierDao().byItems(listOf(id))

    /**
     * Matches on variantCode, not variantId, and takes the first hit; the result is null when no
     * stored variant has that code.
     */
    fun getVariant(omniDB: OmniDB): Variant? = omniDB.variantDao().filter(listOf(variantCode)).firstOrNull()

    companion object {

        /** Builds the items of an order and their modifiers, without storing them. */
        fun from(apiModels: List<OrderItemAPIModel>, orderId: Int): OrderItemData {
            val items = mutableListOf<OrderItem>()
            val modifiers = mutableListOf<OrderItemModifier>()
            // Items keep the API order, and each item's modifiers are appended right after the
            // item is built.
            apiModels.forEach { apiModel ->
                val item = OrderItem(
                    id = apiModel.id ?: 0,
                    notes = apiModel.notes,
                    subtotal = apiModel.subtotal,
                    quantity = apiModel.quantity,
                    variantId = apiModel.variant.id,
                    variantCode = apiModel.variant.code,
                    variantName = apiModel.variant.displayName ?: "",
                    fromPromotion = apiModel.fromPromotion,
                    itemDiscountValue = apiModel.itemDiscountValue,
                    orderDiscountValue = apiModel.orderDiscountValue,
                    orderId = orderId
                )
                items.add(item)
                apiModel.modifiers?.forEach {
                    // Null ids become 0 and a missing modifier price becomes 0.0; itemId comes
                    // from the item just built.
                    modifiers.add(OrderItemModifier(it.id ?: 0, it.modifier.code, it.modifier.name, it.value, it.modifier.price ?: 0.0, itemId = item.id))
                }
            }
            // modifiers is never null here, only empty; for example, two items, one with two
            // modifiers and one with null, give 2 items and 2 modifiers.
            return OrderItemData(items, modifiers)
        }
    }
}

/** The items of an order and the modifiers of those items. */
data class OrderItemData(val items: List<OrderItem>, val modifiers: List<OrderItemModifier>?)
