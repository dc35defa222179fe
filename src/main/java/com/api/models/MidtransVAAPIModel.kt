package com.api.models

import com.squareup.moshi.Json

/** Midtrans bank-transfer charge; only the first VA number is used. */
data class MidtransVAAPIModel(
    @Json(name = "va_numbers") val vaNumbers: List<VaNumber>?
) {
    data class VaNumber(
        @Json(name = "va_number") val vaNumber: String?
    )
}
