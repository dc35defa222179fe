package com.api.models

import com.squareup.moshi.Json

/**
 * modifiers, groups and availabilityGroupIds hold the ids that the variant links to.
 * outOfStockUntil is a Unix time in seconds.
 */
data class VariantAPIModel(
    val id: Int,
    val name: String,
    val code: String,
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "upsized_version") val upsizedVersion: Int?,
    val sku: String,
    val price: Double,
    @Json(name = "discounted_price") val discountedPrice: Double?,
    val description: String?,
    @Json(name = "main_photo_url") val mainPhotoUrl: String?,
    val size: Int?,
    @Json(name = "out_of_stock") val outOfStock: Boolean,
    @Json(name = "out_of_stock_until") val outOfStockUntil: Double?,
    @Json(name = "available_for_delivery") val availableForDelivery: Boolean,
    @Json(name = "available_for_dine_in") val availableForDineIn: Boolean,
    @Json(name = "min_order_quantity") val minOrderQuantity: Int?,
    @Json(name = "max_order_quantity") val maxOrderQuantity: Int?,
    val dimension: VariantDimensionAPIModel?,
    @Json(name = "product_id") val productId: Int?,
    @Json(name = "available_at_all_times") val availableAtAllTimes: Boolean?,
    @Json(name = "order_types") val orderTypes: List<Int>,
    val modifiers: List<Int>?,
    val groups: List<Int>?,
    @Json(name = "availability_group_ids") val availabilityGroupIds: List<Int>?
)
