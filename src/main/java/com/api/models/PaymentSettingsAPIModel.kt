package com.api.models

import com.squareup.moshi.Json

/** Payment methods a store accepts; a null flag counts as disabled. */
data class PaymentSettingsAPIModel(
    @Json(name = "cash_enabled") val cashEnabled: Boolean?,
    @Json(name = "ovo_enabled") val ovoEnabled: Boolean?,
    @Json(name = "gopay_enabled") val gopayEnabled: Boolean?,
    @Json(name = "link_aja_enabled") val linkAjaEnabled: Boolean?,
    @Json(name = "shopee_enabled") val shopeeEnabled: Boolean?,
    @Json(name = "bca_va_enabled") val bcaVaEnabled: Boolean?,
    @Json(name = "mandiri_va_enabled") val mandiriVaEnabled: Boolean?,
    @Json(name = "bni_va_enabled") val bniVaEnabled: Boolean?,
    @Json(name = "bri_va_enabled") val briVaEnabled: Boolean?,
    @Json(name = "credit_card_enabled") val creditCardEnabled: Boolean?
)
