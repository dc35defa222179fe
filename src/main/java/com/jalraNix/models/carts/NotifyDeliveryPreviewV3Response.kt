package com.jalraNix.models.carts

import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel
import com.utils.OmniNetwork

import retrofit2.Response

/**
 * Same order as non-V3: item errors first, and any Throwable falls back to the raw error body.
 */
fun notifyDeliveryPreviewV3Response(callback: Sync.PreviewCallback<DeliveryPreviewAPIModel>, response: Response<DeliveryPreviewAPIModel>) {
    try {
        return callback.onErrorData(response.code(), OmniNetwork.getItemErrorResponse(response.errorBody()!!))
    } catch (e: Throwable) {
        // Error body could not be parsed as item errors; pass it on raw
        return callback.onFailed(response.code(), response.errorBody()!!)
    }
}
