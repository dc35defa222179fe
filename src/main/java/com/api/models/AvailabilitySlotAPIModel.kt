package com.api.models

import com.squareup.moshi.Json

/**
 * day is numbered as DateUtils.getDayAsInt numbers it; the times are "HH:mm".
 */
data class AvailabilitySlotAPIModel(
    val day: Int,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String
)
