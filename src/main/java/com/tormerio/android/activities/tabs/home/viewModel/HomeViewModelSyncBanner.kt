/*
 * Syncs banners on every call, with no Sync.isNeeded gate, then posts the active banners from
 * TormeRioDatabase.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.tormerio.android.core.Sync
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.models.banners.Banner

internal suspend fun HomeViewModel.syncBannerData(context: Context, room: TormeRioDatabase, model: HomeViewModel) {
    val response = Banner.sync(context, room)
    // Stamps the sync time only when the response carries data; the cached banners below are
    // posted either way.
    if (response.data != null) {
        Sync.setSyncTime(context, Banner.KEY)
    }
    _banners.postValue(room.bannerDao().active())
}
