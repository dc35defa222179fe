/*
 * Refreshes user data only when the user is authenticated and Sync.isNeeded reports true for
 * User.KEY; otherwise it returns without posting anything.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.tormerio.android.core.Sync
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.models.User

internal suspend fun HomeViewModel.syncUserData(context: Context, model: HomeViewModel, room: TormeRioDatabase) {
    if(User.isAuthenticated(context) && Sync.isNeeded(context, User.KEY, 15)) {
        fetchUser(context, room)
    }
}
