/*
 * Hands an already parsed API model unchanged to a Sync callback's onSuccess. The class serves
 * fetch-order callbacks, while the two top-level syncSuccess overloads serve order-detail and
 * store-list callbacks, the store-list one as a suspend function.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.FetchOrdersAPIModel
import com.api.models.OrderDetailAPIModel
import com.api.models.OmniStoreAPIModelList

internal class SyncSuccess(
        private var callback: Sync.Callback<FetchOrdersAPIModel>,
        private var response: FetchOrdersAPIModel
) {
    fun run() {
        callback.onSuccess(response)
    }


}

fun syncSuccess(
    callback: Sync.Callback<OrderDetailAPIModel>,
    model: OrderDetailAPIModel
) {
    callback.onSuccess(model)
}

suspend fun syncSuccess(callback: Sync.Callback<OmniStoreAPIModelList>, data: OmniStoreAPIModelList) {
    callback.onSuccess(data)
}
