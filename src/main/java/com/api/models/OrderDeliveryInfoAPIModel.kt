package com.api.models

import com.squareup.moshi.Json

/** estimatedArrivalTime is a Unix time in seconds. */
data class OrderDeliveryInfoAPIModel(
    @Json(name = "estimated_arrival_time") val estimatedArrivalTime: Long?,
    @Json(name = "recipient_name") val recipientName: String?,
    @Json(name = "recipient_phone") val recipientPhone: String?,
    val notes: String,
    val latitude: Double?,
    val longitude: Double?,
    val address: String
)
