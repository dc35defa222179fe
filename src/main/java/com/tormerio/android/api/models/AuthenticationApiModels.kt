package com.tormerio.android.api.models

import com.squareup.moshi.Json

// Bodies of the app's sign-in and account calls (AuthenticationApiService).

/** An OTP was sent to mobileNumber, as the API normalised it. */
data class ValidateMobileNumberApiModel(
    @Json(name = "mobile_number") val mobileNumber: String?
)

/** An OTP for changing the number was sent to mobileNumber. */
data class VerifyMobileNumberAPIModel(
    @Json(name = "mobile_number") val mobileNumber: String?
)

/**
 * The OTP was right. For a known number, user and sessionKey (a "session_key" header replaces it) sign the member
 * in; for a new one both are null and the number goes on to registration.
 */
data class ValidateOtpApiModel(
    @Json(name = "session_key") var sessionKey: String?,
    val user: UserApiModel?,
    @Json(name = "mobile_number") val mobileNumber: String
)

/** A registered or updated member, with the session key when one was opened. */
data class RegisterUserModel(
    @Json(name = "session_key") val sessionKey: String?,
    val user: UserApiModel?
)

/** A confirmation was sent to the new email, which counts once confirmed. */
data class ChangeEmailApiModel(
    val email: String?
)

data class ChangeMobileNumberAPIModel(
    val user: UserApiModel
)

/** The signed-in member, and how stamps are earned when the API says so. */
data class SyncUserApiModel(
    val user: UserApiModel,
    val settings: PointConversionApiModel?
)

/** A spend of valuePerStampsConversion earns stampsEarnedPerConversion stamps. */
data class PointConversionApiModel(
    @Json(name = "stamps_earned_per_conversion") val stampsEarnedPerConversion: Int,
    @Json(name = "value_per_stamps_conversion") val valuePerStampsConversion: Double
)

data class DeleteAccountApiModel(
    val status: String
)

data class LogOutApiModel(
    val status: String
)
