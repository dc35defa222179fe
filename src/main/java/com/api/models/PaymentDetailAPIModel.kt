package com.api.models

import com.squareup.moshi.Json

/**
 * One payment of an order or of a preview; a voucher payment carries its voucherCode.
 * expirationTime is a Unix time in seconds.
 */
data class PaymentDetailAPIModel(
    val value: Double?,
    @Json(name = "voucher_code") val voucherCode: String?,
    @Json(name = "expiration_time") val expirationTime: Long?
)
