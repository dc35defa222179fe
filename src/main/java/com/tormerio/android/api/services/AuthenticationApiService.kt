package com.tormerio.android.api.services

import com.tormerio.android.api.models.ChangeEmailApiModel
import com.tormerio.android.api.models.ChangeMobileNumberAPIModel
import com.tormerio.android.api.models.DeleteAccountApiModel
import com.tormerio.android.api.models.LogOutApiModel
import com.tormerio.android.api.models.RegisterUserModel
import com.tormerio.android.api.models.SyncUserApiModel
import com.tormerio.android.api.models.ValidateMobileNumberApiModel
import com.tormerio.android.api.models.ValidateOtpApiModel
import com.tormerio.android.api.models.VerifyMobileNumberAPIModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Sign-in and the member's account on the app's API. The first four go with the app's token, the others as the
 * signed-in member (RetrofitInstance.authenticationSessionApiService).
 */
interface AuthenticationApiService {

    /** Sends an OTP to mobile_number. */
    @POST("auth/mobile-number/validate/")
    suspend fun validateMobileNumber(@Body body: RequestBody): Response<ValidateMobileNumberApiModel>

    /** Checks otp for mobile_number; signs a known member in. */
    @POST("auth/otp/validate/")
    suspend fun validateOTP(@Body body: RequestBody): Response<ValidateOtpApiModel>

    /** Body: mobile_number, email, name, gender, birthday ("yyyy-MM-dd"). */
    @POST("auth/register/")
    suspend fun register(@Body body: RequestBody): Response<RegisterUserModel>

    /** Sends an OTP to a new mobile_number, for purpose (VerifyMobileNumberPurpose). */
    @POST("auth/mobile-number/verify/")
    suspend fun verifyMobileNumber(@Body body: RequestBody): Response<VerifyMobileNumberAPIModel>

    /** Body: name, gender, birthday. */
    @POST("auth/profile/")
    suspend fun updateProfile(@Body body: RequestBody): Response<RegisterUserModel>

    @POST("auth/email/change/")
    suspend fun changeEmail(@Body body: RequestBody): Response<ChangeEmailApiModel>

    @GET("auth/sync/")
    suspend fun sync(): Response<SyncUserApiModel>

    @POST("auth/mobile-number/change/")
    suspend fun changeMobileNumber(@Body body: RequestBody): Response<ChangeMobileNumberAPIModel>

    @POST("auth/delete/")
    suspend fun deleteAccount(): Response<DeleteAccountApiModel>

    @POST("auth/logout/")
    suspend fun logOut(): Response<LogOutApiModel>
}
