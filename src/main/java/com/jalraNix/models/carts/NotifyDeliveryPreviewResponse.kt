package com.jalraNix.models.carts

import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel
import com.utils.OmniNetwork

import retrofit2.Response

/**
 * Expects an unsuccessful response. Item errors are tried first, and any throw falls back to
 * onFailed with the raw body.
 */
fun notifyDeliveryPreviewResponse(callback: Sync.PreviewCallback<DeliveryPreviewAPIModel>, response: Response<DeliveryPreviewAPIModel>) {
    try {
        return callback.onErrorData(response.code(), OmniNetwork.getItemErrorResponse(response.errorBody()!!))
    } catch (e: Throwable) {
        // Error body could not be parsed as item errors; pass it on raw
        return callback.onFailed(response.code(), response.errorBody()!!)
    }
}
