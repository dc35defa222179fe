/*
 * Describes one mission reward; only stamps may be null, every other field is required.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class MissionRewardApiModel(
    val id: Int,

    val name: String,

    val code: String,

    @Json(name = "is_active")
    val isActive: Boolean,

    val stamps: Int?,
)
