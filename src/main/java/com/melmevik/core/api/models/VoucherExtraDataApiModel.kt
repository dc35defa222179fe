package com.melmevik.core.api.models

import com.squareup.moshi.Json

/**
 * A template's link to the ordering system: a payment_voucher_id makes it a payment voucher.
 */
data class VoucherExtraDataApiModel(
    @Json(name = "ordering_system") val orderingSystem: OrderingSystem?
)
