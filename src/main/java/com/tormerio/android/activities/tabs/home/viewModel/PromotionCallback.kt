/*
 * Handles the result of a promotion fetch. On success it stamps the "omni-core-promotion-fetch"
 * sync time and posts today's active promotions read from OmniDB. Both failure paths post an error
 * message to _errorException.
 */
package com.tormerio.android.activities.tabs.home.viewModel

import android.content.Context
import com.api.Sync
import com.api.models.PromotionApiModels
import com.jalraNix.utils.OmniDB
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.core.utils.DateUtils
import okhttp3.ResponseBody

internal class PromotionCallback(
    private val context: Context,
    private val viewModel: HomeViewModel,
    private val room: OmniDB
) : Sync.Callback<PromotionApiModels> {
    override fun onSuccess(response: PromotionApiModels) {
        val currentLocalDate = DateUtils.currentLocalDate
        // Fully qualified because the imported com.api.Sync is this callback's interface, not the
        // sync-time store.
        com.tormerio.android.core.Sync.setSyncTime(context, "omni-core-promotion-fetch")
        // Reads the promotions from room, not from the response object.
        viewModel._promotions.postValue(room.promotionDao().active(currentLocalDate, currentLocalDate))
    }

    override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
        viewModel._errorException.postValue(NetworkUtils.getErrorMessage(errorCode, errorBody))
    }

    override fun onErrorToConnect(message: String) {
        viewModel._errorException.postValue(message)
    }
}
