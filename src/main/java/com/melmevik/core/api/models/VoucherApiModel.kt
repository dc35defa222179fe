package com.melmevik.core.api.models

import com.squareup.moshi.Json

/**
 * A voucher issued to the member. Dates are "yyyy-MM-dd" text.
 */
data class VoucherApiModel(
    val id: Int,
    val code: String?,
    val template: VoucherTemplateApiModel?,
    @Json(name = "html_terms_and_conditions") val htmlTermsAndConditions: String?,
    @Json(name = "terms_and_conditions") val termsAndConditions: String?,
    @Json(name = "is_active") val isActive: Boolean?,
    val notes: String?,
    val quantity: Int?,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "end_date") val endDate: String?
)
