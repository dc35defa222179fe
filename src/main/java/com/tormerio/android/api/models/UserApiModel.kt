package com.tormerio.android.api.models

import com.squareup.moshi.Json

/**
 * The member as the app's API sends it. Dates are "yyyy-MM-dd"; memberSinceTimestamp is in Unix seconds and wins
 * over memberSince. status is the tier (MembershipSchema value), gender a Gender id.
 */
data class UserApiModel(
    val id: Int,
    val name: String,
    val email: String,
    @Json(name = "mobile_number") val mobileNumber: String,
    val gender: Int?,
    val birthday: String?,
    @Json(name = "stamps_user_id") val stampsUserId: Int?,
    val stamps: Int?,
    @Json(name = "status_display") val statusDisplay: String?,
    val status: Int?,
    @Json(name = "member_since") val memberSince: String?,
    @Json(name = "member_since_timestamp") val memberSinceTimestamp: Long?,
    @Json(name = "expiring_stamps") val expiringStamps: Int?,
    @Json(name = "expiring_stamps_date") val expiringStampsDate: String?
)
