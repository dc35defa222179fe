package com.api.models

import com.squareup.moshi.Json

/**
 * type holds a ModifierGroupType value, displayType a ModifierGroupDisplayType value.
 */
data class ModifierGroupAPIModel(
    val id: Int,
    val name: String,
    val code: String,
    @Json(name = "min_quantity") val minQuantity: Int?,
    @Json(name = "max_quantity") val maxQuantity: Int?,
    val type: Int,
    val position: Int,
    val required: Boolean,
    @Json(name = "display_type") val displayType: Int? = null
)
