/*
 * Serves promotions from the OmniDB cache while Sync.isNeeded reports false; otherwise it hands
 * off to promotionFetch and posts nothing itself.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.DateUtils

internal suspend fun HomeViewModel.loadPromotions(context: Context, model: HomeViewModel, room: OmniDB, merchantId: Int) {
    val currentLocalDate = DateUtils.currentLocalDate
    // This key must match the one PromotionCallback stamps after a successful fetch.
    if (!Sync.isNeeded(context, "omni-core-promotion-fetch", 15)) {
        _promotions.postValue(room.promotionDao().active(currentLocalDate, currentLocalDate))
        return
    }
    promotionFetch(context, room, merchantId)
}
