package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.tormerio.android.core.Sync
import com.tormerio.android.models.User

internal suspend fun fetchUpgradeStatusData(context: Context, crmMerchantId: Int, model: HomeViewModel) {
    val response = User.getUpgradeRequirement(context, crmMerchantId)
    // This is posted on every completion.
    model._onSuccessSyncUpgradedMember.postValue(true)
    if (!response.message.isNullOrBlank()) {
        model._errorException.postValue(response.message)
    } else {
        // This runs after the request, so the time is recorded only when the call succeeds.
        Sync.setSyncTime(context, User.GET_UPGRADE_REQUIREMENT)
    }
}
