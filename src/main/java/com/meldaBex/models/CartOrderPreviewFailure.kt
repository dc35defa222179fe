/*
 * Forwards the HTTP status code and error body of an order-preview error response to the
 * callback's failure path.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderPreviewAPIModel
import retrofit2.Response

internal class CartOrderPreviewFailure(
    private val callback: Sync.Callback<OrderPreviewAPIModel>,
    private val response: Response<OrderPreviewAPIModel>
) {
    operator fun invoke() {
        callback.onFailed(response.code(), response.errorBody()!!)
    }
}
