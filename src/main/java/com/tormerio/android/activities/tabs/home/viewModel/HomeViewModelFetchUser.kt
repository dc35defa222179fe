/*
 * Syncs the user from the server and, when data comes back, stamps the sync time, saves the
 * membership date to preferences and publishes the stored user.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Sync
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.models.User

internal suspend fun HomeViewModel.fetchUserData(context: Context, room: TormeRioDatabase, model: HomeViewModel) {

    val response = User.sync(context, room)

    if (response.data != null) {

        Sync.setSyncTime(context, User.KEY)

        val user = room.userDao().first()

        user?.memberSince?.let { memberSince ->

            with(Preferences(context)) {
                // Save it in SP
                this["registrationDate"] = memberSince.time
            }
        }

        // Can post null when no user row exists.
        this.user.postValue(user)
    }
}
