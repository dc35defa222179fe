/*
 * Starts an order fetch for the omni merchant; the callback, built from the context, view model
 * and database, handles the result.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.jalraNix.models.orders.Order
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.Server

internal suspend fun fetchActiveOrderData(
    context: Context,
    model: HomeViewModel,
    db: OmniDB
) {
    val callback = FetchActiveOrderCallback(context, model, db)
    Order.fetch(context, Server.OMNI_MERCHANT_ID, true, callback)
}
