package com.api.models

import com.squareup.moshi.Json

/** Totals the server computes for a cart before the order is placed. */
data class OrderPreviewAPIModel(
    val subtotal: Double,
    @Json(name = "delivery_fee") val deliveryFee: Double,
    @Json(name = "delivery_surcharge") val deliverySurcharge: Double?,
    val total: Double,
    @Json(name = "discount_value") val discountValue: Double,
    @Json(name = "inclusive_tax") val inclusiveTax: Double?,
    val payments: List<PaymentDetailAPIModel>?,
    @Json(name = "free_items") val freeItems: List<PromotionVariantApiModel>?,
    @Json(name = "immediate_order_settings") val immediateOrderSettings: ImmediateOrderSettings?
) {
    /** Same value as total; the JVM name keeps it apart from the getter of total. */
    @JvmName("totalValue")
    fun getTotal(): Double = total

    /** preparationTime is in minutes. */
    data class ImmediateOrderSettings(
        @Json(name = "preparation_time") val preparationTime: Int?
    )
}
