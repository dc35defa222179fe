/*
 * Moshi model for the transaction inside an activity. Only baseStamps and bonusStamps may be
 * absent or null; the rest must be present and non-null or parsing fails.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class ActivityTransactionAPIModel(val name: String,
                                       @Json(name = "invoice_number") val invoiceNumber: String,
                                       @Json(name = "bonus_stamps") val bonusStamps: Int?,
                                       @Json(name = "base_stamps") val baseStamps: Int?,
                                       val stamps: Int,
                                       val status: Int,
                                       val channel: String)
