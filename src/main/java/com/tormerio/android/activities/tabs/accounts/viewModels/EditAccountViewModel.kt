/*
 * Loads the locally stored user, sends profile updates and refreshes the user record, each as a
 * coroutine in viewModelScope through launchWithException. Results reach the screen only through
 * read-only LiveData backed by private mutable fields. An update that returns data goes to
 * updateProfileResponse, while any other update sends its message to errorException. fetchUser
 * posts nothing and only records a sync time under User.KEY when User.sync returns data.
 */
package com.tormerio.android.activities.tabs.accounts.viewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tormerio.android.api.Response
import com.tormerio.android.api.models.RegisterUserModel
import com.tormerio.android.core.Sync
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

import org.json.JSONObject

class EditAccountViewModel : ViewModel() {
    private val _user = MutableLiveData<User?>()
    /**
     * Unlike the mobile-number response this one has no reset, so a new observer still receives
     * the last posted update.
     */
    private val _updateProfileResponse = MutableLiveData<Response<RegisterUserModel?>>()
    private val _errorException = MutableLiveData<String?>()
    val user: LiveData<User?>
        get() {
            return _user
        }
    val updateProfileResponse: LiveData<Response<RegisterUserModel?>>
        get() {
            return _updateProfileResponse
        }
    val errorException: LiveData<String?>
        get() {
            return _errorException
        }

    fun getUser(room: TormeRioDatabase) {
        launchWithException(viewModelScope) { _user.postValue(room.userDao().first()) }
    }

    /**
     * The payload and database are handed unchanged to User.updateProfile; this method only sorts
     * the result.
     */
    fun updateProfile(context: Context, payload: JSONObject, timsDB: TormeRioDatabase) {
        launchWithException(viewModelScope) {
            val response =
                User.updateProfile(
                    context,
                    payload,
                    timsDB
                )
            if (response.data != null) {
                _updateProfileResponse.postValue(response)
            } else {
                // A response without data must have a non-null message, otherwise the !! throws
                // here.
                _errorException.postValue(response.message!!)
            }
        }
    }

    fun fetchUser(context: Context, room: TormeRioDatabase) {
        launchWithException(viewModelScope) {
            // A sync without data posts nothing to errorException, so observers see neither
            // success nor failure from this call.
            val response = User.sync(context, room)
            if (response.data != null) {
                Sync.setSyncTime(context, User.KEY)
            }
        }
    }
}
