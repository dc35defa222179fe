/*
 * Publishes locally stored orders newest id first, falling back to a remote fetch when none are
 * stored and the order sync is due.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.Sync

internal suspend fun HomeViewModel.loadActiveOrders(omniDB: OmniDB, context: Context, model: HomeViewModel) {

    val orders = omniDB.orderDao().all()
        .sortedByDescending {
            it.id
        }

    if (orders.isEmpty() && Sync.isNeeded(context, "order-sync", 15)) {
        // Fetch active orders
        fetchActiveOrder(context, omniDB)
        // Nothing is posted on this path.
        return
    } else {
        _activeOrders.postValue(orders)
    }
}
