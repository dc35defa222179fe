/*
 * Loads one notification by id from the local database, marks it read and stores it back, then
 * posts it to observers through LiveData.
 */
package com.tormerio.android.activities.notifications.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.notifications.Notification
import com.tormerio.android.core.utils.launchWithException

class NotificationDetailViewModel : ViewModel() {

    private val _notification = MutableLiveData<Notification>()
    val notification: LiveData<Notification> get() = _notification

    fun getNotification(room: StampsDB, notificationId: String) {
        viewModelScope.launchWithException {
            val notification = room.notificationDao().get(notificationId)
            // When no row matches the id, nothing is saved or posted, so observers keep whatever
            // value they last received.
            notification?.let {
                it.isRead = true
                room.notificationDao().updateOrCreate(it)
                _notification.postValue(it)
            }
        }
    }
}
