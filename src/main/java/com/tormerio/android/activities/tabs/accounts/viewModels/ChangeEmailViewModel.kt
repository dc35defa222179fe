/*
 * Backs a change-email screen: it loads the stored user, sends an email change request and
 * re-syncs the user from the server. changeEmail routes each result either to changeEmailResponse
 * or, as a bare message, to errorException. fetchUser instead posts the whole response, so
 * observers must inspect its data and message themselves.
 */
package com.tormerio.android.activities.tabs.accounts.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormerio.android.api.Response
import com.tormerio.android.api.models.ChangeEmailApiModel
import com.tormerio.android.api.models.SyncUserApiModel
import com.tormerio.android.core.Sync
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

class ChangeEmailViewModel : ViewModel() {

    private val _user = MutableLiveData<User>()
    val user: LiveData<User>
        get() = _user

    private val _changeEmailResponse = MutableLiveData<Response<ChangeEmailApiModel>>()
    val changeEmailResponse: LiveData<Response<ChangeEmailApiModel>>
        get() = _changeEmailResponse

    private val _syncUserResponse = MutableLiveData<Response<SyncUserApiModel>>()
    val syncUserResponse: LiveData<Response<SyncUserApiModel>>
        get() = _syncUserResponse

    private val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String>
        get() = _errorException

    fun getUser(room: TormeRioDatabase) = launchWithException(viewModelScope) {
        _user.postValue(room.userDao().first())
    }

    fun changeEmail(context: Context, email: String) = launchWithException(viewModelScope) {
        val response = User.changeEmail(context, email)
        if (response.data != null) {
            // Only responses carrying data reach this LiveData, so observers of
            // changeEmailResponse never see a failed response here.
            _changeEmailResponse.postValue(response)
        } else {
            _errorException.postValue(response.message!!)
        }
    }

    fun fetchUser(context: Context, room: TormeRioDatabase) = launchWithException(viewModelScope) {
        val response = User.sync(context, room)
        if (response.data != null) {
            Sync.setSyncTime(context, User.KEY)
        }
        // Posted whether or not the sync succeeded; the sync time is stored only on success.
        _syncUserResponse.postValue(response)
    }
}
