/*
 * Hands the HTTP status code and error body of a delivery-preview error response to the callback's
 * failure path.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel
import retrofit2.Response

internal class CartDeliveryPreviewFailure(
    private val callback: Sync.Callback<DeliveryPreviewAPIModel>,
    private val response: Response<DeliveryPreviewAPIModel>
) {
    operator fun invoke() {
        callback.onFailed(response.code(), response.errorBody()!!)
    }
}
