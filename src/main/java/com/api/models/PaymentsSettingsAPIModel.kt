package com.api.models

/** Body of the payment settings endpoint; callers pass on only settings. */
data class PaymentsSettingsAPIModel(
    val settings: PaymentSettingsAPIModel
)
