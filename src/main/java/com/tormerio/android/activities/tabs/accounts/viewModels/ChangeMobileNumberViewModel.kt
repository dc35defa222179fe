/*
 * Loads the locally stored user and checks a new mobile number, exposing each result through a
 * read-only LiveData that wraps a private mutable one. Both loading and checking run as coroutines
 * in viewModelScope through launchWithException, so they are cancelled when the ViewModel is
 * cleared. A verification result that carries data goes to verifyMobileNumberResponse, and any
 * other result sends its message to errorException instead.
 */
package com.tormerio.android.activities.tabs.accounts.viewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tormerio.android.api.Response
import com.tormerio.android.api.models.VerifyMobileNumberAPIModel
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

class ChangeMobileNumberViewModel : ViewModel() {
    private val _user = MutableLiveData<User>()
    /**
     * Both layers are nullable so that reset can clear the last response, leaving a null that
     * observers must ignore.
     */
    private val _verifyMobileNumberResponse = MutableLiveData<Response<VerifyMobileNumberAPIModel?>?>()
    private val _errorException = MutableLiveData<String?>()
    val user: LiveData<User>
        get() {
            return _user
        }
    val verifyMobileNumberResponse: LiveData<Response<VerifyMobileNumberAPIModel?>?>
        get() {
            return _verifyMobileNumberResponse
        }
    val errorException: LiveData<String?>
        get() {
            return _errorException
        }

    fun getUser(room: TormeRioDatabase) {
        launchWithException(viewModelScope) { _user.postValue(room.userDao().first()) }
    }

    fun verifyMobileNumber(context: Context, mobileNumber: String) {
        launchWithException(viewModelScope) {
            val response = User.verifyMobilePhone(context, mobileNumber)
            // When data is null the response must carry a message, or the !! below throws inside
            // the coroutine.
            if (response.data != null) {
                _verifyMobileNumberResponse.postValue(response)
            } else {
                _errorException.postValue(response.message!!)
            }
        }
    }

    fun reset() {
        // setValue rather than postValue, so reset must be called on the main thread and the null
        // is applied at once.
        _verifyMobileNumberResponse.value = null
    }
}
