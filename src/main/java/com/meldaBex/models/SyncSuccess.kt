package com.meldaBex.models

import com.api.Sync
import com.api.models.FetchOrdersAPIModel

internal class SyncSuccess(
        private var callback: Sync.Callback<FetchOrdersAPIModel>,
        private var response: FetchOrdersAPIModel
) {
    /**
     * Each call hands the same stored response to onSuccess again.
     */
    fun run() {
        callback.onSuccess(response)
    }


}
