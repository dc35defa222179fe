/*
 * Gets the variant sync result: on success it records a home sync time and has the view model
 * reload groups from the database, while errors change nothing.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.api.Sync
import com.api.models.InventoriesAPIModel
import com.jalraNix.utils.OmniDB
import okhttp3.ResponseBody

internal class InventoriesCallback(
    private val context: Context,
    private val model: HomeViewModel,
    private val db: OmniDB
) : Sync.Callback<InventoriesAPIModel> {

    override fun onSuccess(response: InventoriesAPIModel) {
        // Fully qualified because the callback interface, com.api.Sync, has the same simple name.
        com.tormerio.android.core.Sync.setSyncTime(context, "home-sync-inventories")
        model.getGroups(db)
    }

    override fun onErrorToConnect(message: String) {
        // Inventory sync errors are ignored.
    }

    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
        // Inventory sync errors are ignored.
    }
}
