/*
 * Fetches stores for the given merchant using the shared OmniDB instance; StoresCallback posts the
 * active stores or an error.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB

internal suspend fun fetchStoresData(
    context: Context,
    localMerchantId: Int,
    model: HomeViewModel
) {
    val db = OmniDB.getInstance(context)
    val callback = StoresCallback(context, model, db)
    Store.fetch(context, localMerchantId, true, true, callback = callback)
}
