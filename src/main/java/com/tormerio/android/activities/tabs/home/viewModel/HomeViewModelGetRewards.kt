/*
 * Posts every cached reward from StampsDB when Sync.isNeeded reports false for Reward.KEY;
 * otherwise it runs fetchRewards and posts nothing itself.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.melmevik.core.database.StampsDB
import com.melmevik.core.database.models.rewards.Reward
import com.tormerio.android.core.Sync

internal suspend fun HomeViewModel.loadRewards(context: Context, model: HomeViewModel, room: StampsDB) {
    if (!Sync.isNeeded(context, Reward.KEY, 15)) {
        _rewards.postValue(room.rewardDao().all())
    } else {
        fetchRewards(context, room)
    }
}
