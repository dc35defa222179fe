/*
 * Handles the result of an active-order fetch: success stamps the "order-sync" sync time and has
 * HomeViewModel reload active orders from OmniDB, and both failure paths post a message to the
 * view model's error LiveData.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.api.Sync
import com.api.models.FetchOrdersAPIModel
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.NetworkUtils
import okhttp3.ResponseBody

class FetchActiveOrderCallback(private val context: Context, private val viewModel: HomeViewModel, private val omniDB: OmniDB) :
    Sync.Callback<FetchOrdersAPIModel> {
    /**
     * The response object is not read here; the order list reaches the UI only through
     * getActiveOrders.
     */
    override fun onSuccess(response: FetchOrdersAPIModel) {
        com.tormerio.android.core.Sync.setSyncTime(context, "order-sync")
        viewModel.getActiveOrders(context, omniDB)
    }

    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
        val stringError = NetworkUtils.handleErrorResponse(errorCode, errorBody)
        viewModel._errorException.postValue(stringError)
    }

    override fun onErrorToConnect(message: String) {
        viewModel._errorException.postValue(message)
    }

}
