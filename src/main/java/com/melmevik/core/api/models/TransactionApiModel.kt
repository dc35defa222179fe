/*
 * Describes a transaction as Moshi reads it, where discount and all three stamp counts are
 * nullable, so callers must handle missing values, and value is a Double unlike the integer
 * subtotal.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class TransactionApiModel(
    val created: Int,
    val discount: Int?,
    val id: Int,
    @Json(name = "invoice_number") val invoiceNumber: String,
    @Json(name = "stamps_earned") val stampsEarned: Int?,
    @Json(name = "bonus_stamps") val bonusStamps: Int?,
    @Json(name = "base_stamps") val baseStamps: Int?,
    val status: Int,
    val subtotal: Int,
    val value: Double
)
