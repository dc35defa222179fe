package com.api.models

/** A modifier chosen on an order line; value is its quantity. */
data class OrderItemModifierAPIModel(
    val id: Int?,
    val value: Int,
    val modifier: ModifierInfo
) {
    data class ModifierInfo(
        val code: String,
        val name: String,
        val price: Double?
    )
}
