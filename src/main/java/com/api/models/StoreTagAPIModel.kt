/*
 * Store tag from the store sync; a missing group_id reads as null.
 */
package com.api.models

import com.squareup.moshi.Json

data class StoreTagAPIModel(
    val id: Int,
    @Json(name = "group_id") val groupId: Int?
)
