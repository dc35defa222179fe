/*
 * Holds the state of the sign-in and sign-up flow. Each public method launches a coroutine through
 * launchWithException and calls the matching User operation. A result that carries data goes to
 * that step's own LiveData; otherwise its message goes to the shared errorException stream, so
 * that stream alone does not tell which call failed. Registration also records session activity
 * after a Success response, and the reset methods post null, which observers must treat as "no
 * result yet".
 */
package com.tormerio.android.activities.auth.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melmevik.core.utils.UserActivity
import com.tormerio.android.api.Response
import com.tormerio.android.api.models.ChangeMobileNumberAPIModel
import com.tormerio.android.api.models.RegisterUserModel
import com.tormerio.android.api.models.ValidateMobileNumberApiModel
import com.tormerio.android.api.models.ValidateOtpApiModel
import com.tormerio.android.core.Gender
import com.tormerio.android.core.Session
import com.tormerio.android.core.SessionActivityData
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.models.User
import org.json.JSONObject
import java.util.Date

class AuthenticationViewModel : ViewModel() {

    // Properties
    private val _validateMobileNumberResponse = MutableLiveData<Response<ValidateMobileNumberApiModel>>()
    val validateMobileNumberResponse: MutableLiveData<Response<ValidateMobileNumberApiModel>>
        get() = _validateMobileNumberResponse

    private val _validateOTPResponse = MutableLiveData<Response<ValidateOtpApiModel>>()
    val validateOTPResponse: LiveData<Response<ValidateOtpApiModel>>
        get() = _validateOTPResponse

    private val _register = MutableLiveData<Response<RegisterUserModel>>()
    val register: LiveData<Response<RegisterUserModel>>
        get() = _register

    private val _changeMobileNumberResponse = MutableLiveData<Response<ChangeMobileNumberAPIModel>>()
    val changeMobileNumberResponse: LiveData<Response<ChangeMobileNumberAPIModel>>
        get() = _changeMobileNumberResponse

    /**
     * Shared by all four operations: it receives response.message whenever a call returns no data,
     * and null after reset.
     */
    private val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String>
        get() = _errorException

    // Methods

    // Method used to validate mobile number
    fun validateMobileNumber(context: Context, mobileNumber: String) {
        viewModelScope.launchWithException {
            val response = User.validateMobileNumber(context, mobileNumber)
            // The branch depends on whether data is present, not on the Response subtype, so any
            // response with null data goes to the error stream.
            if (response.data != null)
                _validateMobileNumberResponse.postValue(response)
            else
                _errorException.postValue(response.message)
        }
    }

    // Method used to validate OTP
    fun validateOtp(context: Context, otp: String, mobileNumber: String, room: TormeRioDatabase) {
        viewModelScope.launchWithException {
            val response = User.validateOTP(context, otp, mobileNumber, room)
            if (response.data != null)
                _validateOTPResponse.postValue(response)
            else
                _errorException.postValue(response.message)
        }
    }

    // Method used to register user
    fun register(context: Context, mobileNumber: String, email: String, name: String, gender: Gender?, birthday: Date?, room: TormeRioDatabase) {
        viewModelScope.launchWithException {
            // Mobile number, email and name are always sent. Gender (as its id) and birthday (as
            // its display string) are added only when non-null, so absent values are left out as
            // keys rather than sent as null.
            val registerData = JSONObject()
            registerData.put("mobile_number", mobileNumber)
            registerData.put("email", email)
            registerData.put("name", name)
            gender?.let { registerData.put("gender", it.id) }
            birthday?.let { registerData.put("birthday", it.toDisplayString()) }

            val response = User.register(context, registerData, room)

            if (response.data != null)
                _register.postValue(response)
            else
                _errorException.postValue(response.message)

            // This check is separate from the data branch above, so session recording depends on
            // the Success subtype rather than on data being present. If the stored session has no
            // openDate, the current time is used.
            if (response is Response.Success) {
                val session = SessionActivityData.get(context)
                UserActivity.recordSession(context, Session.FCM_KEY,
                        session.openDate ?: Date(),
                        session.loginDate,
                        session.registrationDate,
                        session.userId)
            }
        }
    }

    // Method used to change mobile number
    fun changeMobileNumber(context: Context, mobileNumber: String, timsDb: TormeRioDatabase) {
        viewModelScope.launchWithException {
            val response = User.changeMobileNumber(context, mobileNumber, timsDb)
            if (response.data != null)
                _changeMobileNumberResponse.postValue(response)
            else
                _errorException.postValue(response.message)
        }
    }

    // Method used to reset
    fun reset() {
        // postValue applies the null later on the main thread, not before this returns. The OTP,
        // register and change-number streams are not cleared here.
        _validateMobileNumberResponse.postValue(null)
        _errorException.postValue(null)
    }

    // Method used to reset the OTP response
    fun resetOtpResponse() {
        // Observers of the OTP stream then receive null and must ignore it.
        _validateOTPResponse.postValue(null)
    }
}
