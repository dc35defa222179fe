/*
 * Fetches upgrade status only for an authenticated user whose sync is due; in every other case it
 * posts true to _onSuccessSyncUpgradedMember, so observers still get a completion signal.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.tormerio.android.core.Sync
import com.tormerio.android.models.User

internal suspend fun HomeViewModel.loadUpgradeLevelStatus(context: Context, model: HomeViewModel, merchantId: Int) {
    if (User.isAuthenticated(context) && Sync.isNeeded(context, User.GET_UPGRADE_REQUIREMENT, 15)) {
        fetchUpgradeStatus(context, merchantId)
    } else {
        _onSuccessSyncUpgradedMember.postValue(true)
    }
}
