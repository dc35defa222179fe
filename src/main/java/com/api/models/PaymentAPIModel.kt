package com.api.models

import com.squareup.moshi.Json

/** Result of a charge; vaNumber is set for virtual-account payments. */
data class PaymentAPIModel(
    @Json(name = "va_number") val vaNumber: String?
)
