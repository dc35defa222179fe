/*
 * Describes a reward as parsed from JSON, with Moshi @Json annotations mapping snake_case keys
 * onto camelCase properties. Most fields are nullable; only id, name, stampsToRedeem and terms are
 * declared non-null.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class RewardAPIModel(
    val id: Int,
    val code: String?,
    val description: String?,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "group_id") val groupId: Int?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "is_featured") val isFeatured: Boolean?,
    @Json(name = "is_visible") val isVisible: Boolean?,
    @Json(name = "landscape_url") val landscapeUrl: String?,
    val membership: String?,
    val name: String,
    val title: String?,
    val redeemable: Boolean?,
    @Json(name = "stamps_to_redeem") val stampsToRedeem: Int,
    val terms: String,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?,
    @Json(name = "available_at") val availableAt: List<Int>?,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "is_cross_promo") val isCrossPromo: Boolean?,
    @Json(name = "merchant_code") val merchantCode: String?,
    @Json(name = "picture_url") val pictureUrl: String?,
    @Json(name = "redemption_url") val redemptionUrl: String?,
    val termsAndConditions: String?,
    @Json(name = "redeemable_in_merchant_ids") val merchantIds: List<Int>?,
)
