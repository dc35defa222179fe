package com.api.models

import com.squareup.moshi.Json

/** Driver and tracking details of an order's delivery. */
data class DeliveryRequestAPIModel(
    @Json(name = "live_tracking_url") val liveTrackingUrl: String?,
    @Json(name = "driver_name") val driverName: String?,
    @Json(name = "driver_phone") val driverPhone: String?,
    @Json(name = "driver_picture_url") val driverPictureUrl: String?
)
