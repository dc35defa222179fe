package com.api.models

import com.squareup.moshi.Json

/**
 * A free item of a promotion. Moshi reads it from the search result; the app then keeps the list
 * in preferences as Gson JSON, whose keys are the Kotlin names.
 */
data class PromotionVariantApiModel(
    val name: String,
    val price: Double,
    @Json(name = "main_photo_url") val mainPhotoUrl: String?
)
