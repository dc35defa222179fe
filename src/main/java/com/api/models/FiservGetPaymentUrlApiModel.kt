package com.api.models

/** Page where the user pays the order by card. */
data class FiservGetPaymentUrlApiModel(
    val url: String?
)
