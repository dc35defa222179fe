package com.api.models

import com.squareup.moshi.Json

/**
 * The position of a variant within a group.
 */
data class VariantGroupPositionAPIModel(
    @Json(name = "variant_id") val variantId: Int,
    @Json(name = "group_id") val groupId: Int,
    val position: Int
)
