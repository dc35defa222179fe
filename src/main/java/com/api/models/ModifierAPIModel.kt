package com.api.models

import com.squareup.moshi.Json

/**
 * type holds a ModifierType value. upsizedVersion is the id of another modifier; variantId and
 * groupId link to a variant and a modifier group.
 */
data class ModifierAPIModel(
    val id: Int,
    val name: String,
    val code: String,
    val price: Double,
    @Json(name = "discounted_price") val discountedPrice: Double?,
    val type: Int,
    val position: Int,
    val photo: String?,
    @Json(name = "out_of_stock") val outOfStock: Boolean,
    @Json(name = "upsized_version") val upsizedVersion: Int?,
    @Json(name = "variant_id") val variantId: Int?,
    @Json(name = "group_id") val groupId: Int?
)
