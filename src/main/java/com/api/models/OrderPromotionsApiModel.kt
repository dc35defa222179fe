package com.api.models

/** A promotion applied to an order and the amount it took off. */
data class OrderPromotionsApiModel(
    val promotion: PromotionInfo?,
    val value: Double?
) {
    data class PromotionInfo(
        val code: String,
        val name: String
    )
}
