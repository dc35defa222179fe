package com.api.models

import com.squareup.moshi.Json

/**
 * The store embedded in an order. Order.from takes merchantId from it, and a null merchantId
 * becomes 0 there.
 */
data class StoreApiModel(
    @Json(name = "merchant_id") val merchantId: Int?
)
