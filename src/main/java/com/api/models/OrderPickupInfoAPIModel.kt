package com.api.models

import com.squareup.moshi.Json

/** All times are Unix times in seconds. */
data class OrderPickupInfoAPIModel(
    @Json(name = "scheduled_pickup_time") val scheduledPickupTime: Long?,
    @Json(name = "expected_start_pickup_time") val expectedStartPickupTime: Long?,
    @Json(name = "expected_end_pickup_time") val expectedEndPickupTime: Long?
)
