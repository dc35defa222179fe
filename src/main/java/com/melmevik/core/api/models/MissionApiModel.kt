/*
 * Describes one mission: its id, name, code, description, active flag, start and end dates kept as
 * raw strings, optional photo and optional reward list.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class MissionApiModel(
    val id: Int,
    val name: String,
    val code: String,
    val description: String,

    @Json(name = "is_active")
    val isActive: Boolean,

    @Json(name = "start_date")
    val startDate: String,

    @Json(name = "end_date")
    val endDate: String,

    val photo: String?,

    val rewards: List<MissionRewardApiModel>?,
)
