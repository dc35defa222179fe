/*
 * Holds a voucher code with its template name, which Moshi reads from template_name.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class StampsVoucherApiModel(
    val code: String,
    @Json(name = "template_name") val templateName: String
)
