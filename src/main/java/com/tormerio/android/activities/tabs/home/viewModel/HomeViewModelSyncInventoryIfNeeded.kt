/*
 * Calls fetchInventories for the given merchant and store code only when Sync.isNeeded allows;
 * otherwise it does nothing and posts no value.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.Sync

internal suspend fun HomeViewModel.syncInventory(context: Context, model: HomeViewModel, room: OmniDB, merchantId: Int, storeCode: String) {
    if (Sync.isNeeded(context, "home-sync-inventories", 15)) {
        fetchInventories(context, room, merchantId, storeCode)
    }
}
