package com.api.models

import com.squareup.moshi.Json

/**
 * startDate and endDate are "yyyy-MM-dd" dates. A missing day flag or canBeCombined counts as
 * false once stored.
 */
data class PromotionApiModelV2(
    val id: Int,
    val code: String,
    val name: String?,
    val description: String?,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "usage_type") val usageType: Int,
    @Json(name = "usage_frequency") val usageFrequency: Int?,
    @Json(name = "valid_on_monday") val validOnMonday: Boolean?,
    @Json(name = "valid_on_tuesday") val validOnTuesday: Boolean?,
    @Json(name = "valid_on_wednesday") val validOnWednesday: Boolean?,
    @Json(name = "valid_on_thursday") val validOnThursday: Boolean?,
    @Json(name = "valid_on_friday") val validOnFriday: Boolean?,
    @Json(name = "valid_on_saturday") val validOnSaturday: Boolean?,
    @Json(name = "valid_on_sunday") val validOnSunday: Boolean?,
    @Json(name = "min_order_quantity") val minOrderQuantity: Int?,
    @Json(name = "min_order_value") val minOrderValue: Double?,
    @Json(name = "discount_value") val discountValue: Double?,
    @Json(name = "discount_percentage") val discountPercentage: Double?,
    val type: Int,
    @Json(name = "voucher_code") val voucherCode: String?,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "can_be_combined") val canBeCombined: Boolean?,
    val image: String?
)
