/*
 * Describes a reward group as Moshi reads it from JSON: the snake_case keys map onto Kotlin
 * properties, and only the two image URLs may be null.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class RewardGroupApiModel(
    val id: Int,
    val name: String,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "landscape_image_url") val landscapeImageUrl: String?,
    val description: String,
    val position: Int
)
