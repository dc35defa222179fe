/*
 * Starts a modifier-free variant sync for one merchant and store, asking for 480 webp images, and
 * leaves the result to InventoriesCallback.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.jalraNix.models.variants.Variant
import com.jalraNix.utils.OmniDB

internal suspend fun fetchInventoriesData(db: OmniDB, merchantId: Int, storeCode: String, context: Context, model: HomeViewModel) {
    val callback = InventoriesCallback(context, model, db)
    Variant.syncWithOutModifier(db, merchantId, storeCode, imageSize = "size_480_webp", callback = callback)
}
