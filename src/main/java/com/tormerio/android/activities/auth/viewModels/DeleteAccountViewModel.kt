/*
 * Deletes the account by calling User.anonymize in a coroutine launched through
 * launchWithException. A Success response clears the stored Session and then posts true to
 * onSuccessDeleteAccount; any other response posts its message to errorException.
 */
package com.tormerio.android.activities.auth.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormerio.android.api.Response
import com.tormerio.android.core.Session
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

class DeleteAccountViewModel : ViewModel() {

    private val _onSuccessDeleteAccount = MutableLiveData<Boolean>()
    val onSuccessDeleteAccount: LiveData<Boolean>
        get() = _onSuccessDeleteAccount

    private val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String>
        get() = _errorException

    fun deleteAccount(context: Context) {
        viewModelScope.launchWithException {
            val response = User.anonymize(context)
            // The session is cleared before the success flag is posted, so an observer reacting to
            // true finds the session already cleared.
            if (response is Response.Success) {
                Session.clear(context)
                _onSuccessDeleteAccount.postValue(true)
            } else {
                _errorException.postValue(response.message)
            }
        }
    }
}
