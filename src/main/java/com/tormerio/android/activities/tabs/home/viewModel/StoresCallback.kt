/*
 * Handles the store fetch result: success records the sync time and posts active stores, while
 * both failure paths post a message to the view model's error value.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.api.Sync
import com.api.models.OmniStoreAPIModelList
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.NetworkUtils
import okhttp3.ResponseBody

internal class StoresCallback(
    private val context: Context,
    private val model: HomeViewModel,
    private val db: OmniDB
) : Sync.Callback<OmniStoreAPIModelList> {

    override fun onSuccess(response: OmniStoreAPIModelList) {
        com.tormerio.android.core.Sync.setSyncTime(context, Store::class.simpleName ?: "")
        // Posts active stores read from the local database rather than the response.
        model._stores.postValue(db.storeDao().getActive())
    }

    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
        // For HTTP failures, NetworkUtils turns the code and body into the posted message.
        model._errorException.postValue(
            NetworkUtils.handleErrorResponse(
                errorCode,
                errorBody
            )
        )
    }

    override fun onErrorToConnect(message: String) {
        model._errorException.postValue(message)
    }
}
