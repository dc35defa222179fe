package com.tormerio.android.models

/** Why an OTP is sent to a number; value is what the API reads as "purpose". */
enum class VerifyMobileNumberPurpose(val value: Int) {
    LOGIN(1),
    UPDATE_MOBILE_NUMBER(2)
}
