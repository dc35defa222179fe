/*
 * Holds a store name with a display name that Moshi reads from the display_name key.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class StoreApiModel(
    @Json(name = "display_name") val displayName: String,
    val name: String
)
