package com.api.models

import com.squareup.moshi.Json

/** expirationTimestamp is a Unix time in seconds. */
data class OrderMetadataAPIModel(
    @Json(name = "expiration_timestamp") val expirationTimestamp: Long?
)
