/*
 * Syncs rewards for the CRM merchant, then posts every stored reward or the response's error
 * message to the view model.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.rewards.Reward
import com.tormerio.android.api.Server
import com.tormerio.android.core.Sync

internal suspend fun fetchRewardsData(
    context: Context,
    stampsDB: StampsDB,
    model: HomeViewModel,
) {
    val response = Reward.sync(context, stampsDB, Server.CRM_MERCHANT_ID)
    // Success means non-null data, and only then is the sync time stored.
    if (response.data != null) {
        Sync.setSyncTime(context, Reward.KEY)
        model._rewards.postValue(stampsDB.rewardDao().all())
    } else {
        model._errorException.postValue(response.message)
    }
}
