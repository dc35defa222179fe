package com.api.models

import com.squareup.moshi.Json

/**
 * One weekday's hours of a store, with day numbered as DateUtils.getTodayAsInt numbers it and the
 * times as "HH:mm". A closed day has no times.
 */
data class StoreOperatingHourAPIModel(
    val day: Int,
    @Json(name = "opening_time") val openingTime: String?,
    @Json(name = "closing_time") val closingTime: String?
)
