/*
 * Loads the first user from the local database inside viewModelScope and publishes it through
 * user, so callers call getUser and then observe user.
 */
package com.tormerio.android.activities.tabs.qr.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.launchWithException
import com.tormerio.android.models.User

class QRMemberViewModel : ViewModel() {
    private val _user = MutableLiveData<User>()
    val user: LiveData<User> get() = _user

    fun getUser(room: TormeRioDatabase) {
        viewModelScope.launchWithException {
            _user.postValue(room.userDao().first())
        }
    }
}
