package com.api.models

/** Page where the user pays the order through RazerPay. */
data class RazerPayGetPaymentUrlApiModel(
    val url: String?
)
