/*
 * Holds membership data for Moshi, whose @Json annotations map snake_case JSON keys onto camelCase
 * properties. Status and level each come as an integer and as text.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

/**
 * The created and startDate fields stay plain strings, so no date parsing happens in this class.
 */
data class MembershipApiModel(
    @Json(name = "balance") val balance: Int,
    @Json(name = "created") val created: String,
    @Json(name = "is_blocked") val isBlocked: Boolean,
    @Json(name = "level") val level: Int,
    @Json(name = "level_text") val levelText: String,
    @Json(name = "member_status") val memberStatus: String,
    @Json(name = "referral_code") val referralCode: String,
    @Json(name = "stamps") val stamps: Int,
    @Json(name = "stamps_owed") val stampsOwed: Int,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "status") val status: Int,
    @Json(name = "status_text") val statusText: String
)
