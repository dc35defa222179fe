/*
 * Moshi model for one activity entry. Non-null fields must be present and non-null in the JSON or
 * the reflective adapter throws. Each nullable nested object may be missing or null.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class ActivityApiModel(val created: Long,
                            val id: Int,
                            val merchant: MerchantApiModel?,
                            val notes: String,
                            val redemption: RedemptionApiModel?,
                            @Json(name = "stamps_deduction") val stampsDeduction: StampsDeductionApiModel?,
                            val store: StoreApiModel?,
                            val transaction: ActivityTransactionAPIModel?,
                            val type: Int,
                            val voucher: StampsVoucherApiModel?,
                            val award: AwardAPIModel?)
