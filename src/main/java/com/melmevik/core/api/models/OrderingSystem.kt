/*
 * Moshi decodes this pair of ids; both are nullable, so null promotion_id or payment_voucher_id
 * values parse.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class OrderingSystem(
    @Json(name = "promotion_id")
    val promotionId: Int?,
    @Json(name = "payment_voucher_id")
    val paymentVoucherId: Int?,
)
