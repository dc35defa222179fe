package com.api.models

import com.squareup.moshi.Json

/**
 * A product group (menu category). type holds a ProductGroupType value; image may be a relative
 * path.
 */
data class GroupAPIModel(
    val id: Int,
    val name: String?,
    val code: String,
    val position: Int,
    val level: Int,
    @Json(name = "parent_id") val parentId: Int?,
    val image: String?,
    val description: String?,
    val type: Int,
    @Json(name = "available_for_delivery") val availableForDelivery: Boolean,
    @Json(name = "available_for_dine_in") val availableForDineIn: Boolean
)
