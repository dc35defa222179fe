/*
 * Posts active stores from OmniDB when no sync is needed; otherwise it calls fetchStores and
 * leaves _stores to whatever that call posts.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.Server
import com.tormerio.android.core.Sync

internal suspend fun HomeViewModel.loadStores(context: Context, model: HomeViewModel, room: OmniDB) {
    // sync stores
    val storeKey = Store::class.simpleName ?: ""
    if (!Sync.isNeeded(context, storeKey, 15)) {
        _stores.postValue(room.storeDao().getActive());
    } else {
        // Uses the fixed Server.OMNI_MERCHANT_ID rather than a merchant passed in by the caller.
        fetchStores(context, Server.OMNI_MERCHANT_ID)
    }
}
