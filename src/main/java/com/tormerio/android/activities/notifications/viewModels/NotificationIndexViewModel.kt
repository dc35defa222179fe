/*
 * Fetches every stored notification in the view model's coroutine scope and posts the list to
 * observers.
 */
package com.tormerio.android.activities.notifications.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.notifications.Notification
import com.tormerio.android.core.utils.launchWithException

class NotificationIndexViewModel : ViewModel() {
    private val _notifications = MutableLiveData<List<Notification>>()
    /**
     * This is the same MutableLiveData object as _notifications, so a posted list is seen through
     * either name.
     */
    var notifications = _notifications

    fun getNotifications(room: StampsDB) {
        viewModelScope.launchWithException {
            _notifications.postValue(room.notificationDao().all())
        }
    }
}
