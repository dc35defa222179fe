package com.api.models

import com.squareup.moshi.Json

/** One line of an order, as sent inside OrderAPIModel.items. */
data class OrderItemAPIModel(
    val id: Int?,
    val notes: String,
    val subtotal: Double,
    val quantity: Int,
    @Json(name = "from_promotion") val fromPromotion: Boolean,
    @Json(name = "item_discount_value") val itemDiscountValue: Double?,
    @Json(name = "order_discount_value") val orderDiscountValue: Double?,
    val variant: VariantInfo,
    val modifiers: List<OrderItemModifierAPIModel>?
) {
    /** The ordered variant as the order recorded it; linked to a stored variant by id. */
    data class VariantInfo(
        val id: Int,
        val code: String,
        @Json(name = "display_name") val displayName: String?
    )
}
