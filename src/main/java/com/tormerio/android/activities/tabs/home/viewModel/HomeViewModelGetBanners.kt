/*
 * Either starts a banner sync when the Banner.KEY interval of 15 has elapsed, or publishes the
 * currently active banners from the database.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.tormerio.android.core.Sync
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.models.banners.Banner

internal suspend fun HomeViewModel.loadBanners(context: Context, model: HomeViewModel, room: TormeRioDatabase) {

    // A due sync posts nothing here.
    if (Sync.isNeeded(context, Banner.KEY, 15)) {
        // Call banner sync function
        syncBanner(context, room)
    } else {
        val banners = room.bannerDao().active()
        _banners.postValue(banners)
    }
}
