package com.api.models

import com.squareup.moshi.Json

/**
 * image and thumbnail may be relative paths; the Realm copy prefixes those with the base URL.
 */
data class ProductAPIModel(
    val id: Int,
    val name: String?,
    val code: String?,
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "min_price") val minPrice: Float,
    @Json(name = "max_price") val maxPrice: Float,
    val image: String?,
    val thumbnail: String?,
    val position: Int,
    @Json(name = "default_variant") val defaultVariant: Int?,
    @Json(name = "packaged_product") val packagedProduct: Int?,
    val description: String,
    @Json(name = "markdown_description") val markdownDescription: String?
)
