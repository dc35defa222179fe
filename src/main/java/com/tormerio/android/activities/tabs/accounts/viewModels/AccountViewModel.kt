/*
 * Holds the account screen's state for observers: the locally stored user, the result of a log-out
 * call and an error message. Each action runs in viewModelScope through launchWithException and
 * publishes with postValue, so it can be called from any thread. fetchUser asks the server to sync
 * the user, records the sync time and then re-reads the user from the local database. logOut
 * clears the session only after the server call returns data, and can also switch the server
 * environment.
 */
package com.tormerio.android.activities.tabs.accounts.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdavik.Environment
import com.tormerio.android.api.Server
import com.tormerio.android.api.models.LogOutApiModel
import com.tormerio.android.core.Session
import com.tormerio.android.core.Sync
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

class AccountViewModel : ViewModel() {

    private val _user = MutableLiveData<User>()
    val user: LiveData<User>
        get() = _user

    private val _logOutResponse = MutableLiveData<LogOutApiModel>()
    val logOutResponse: LiveData<LogOutApiModel>
        get() {
            return _logOutResponse
        }

    private val _errorException = MutableLiveData<String>()
    val errorException: LiveData<String>
        get() = _errorException

    fun getUser(room: TormeRioDatabase) = launchWithException(viewModelScope) {
        _user.postValue(room.userDao().first())
    }

    fun fetchUser(context: Context, room: TormeRioDatabase) = launchWithException(viewModelScope) {
        val response = User.sync(context, room)
        // The sync time is recorded and the user re-read only when the sync returned data; a
        // failed sync leaves the current user value as it was and posts nothing.
        if (response.data != null) {
            Sync.setSyncTime(context, User.KEY)
            _user.postValue(room.userDao().first())
        }
    }

    fun logOut(context: Context, isChangeServer: Boolean = false) = launchWithException(viewModelScope) {
        val response = User.logOut(context)
        // On failure the session is kept and only the message is posted; the labelled return skips
        // clearing and the environment switch.
        if (response.data == null) {
            _errorException.postValue(response.message)
            return@launchWithException
        }

        Session.clear(context)
        // Toggle: PRODUCTION becomes DEVELOPMENT, and any other environment becomes PRODUCTION.
        if (isChangeServer) {
            if (Server.getEnvironment(context) == Environment.PRODUCTION) {
                Server.setEnvironment(context, Environment.DEVELOPMENT)
            } else {
                Server.setEnvironment(context, Environment.PRODUCTION)
            }
        }
        _logOutResponse.postValue(response.data)
    }

    /**
     * call this function to reset all non-expected results
     */
    fun reset() {
        // Uses value rather than postValue, so it must run on the main thread, and the null takes
        // effect at once.
        _errorException.value = null
    }
}
