/*
 * Passes a non-success order-status HTTP response to the callback with its status code and error
 * body.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderStatusAPIModel
import retrofit2.Response

suspend fun statusOrderHttpFailure(callback: Sync.Callback<OrderStatusAPIModel>, response: Response<OrderStatusAPIModel>) {
    callback.onFailed(response.code(), response.errorBody()!!)
}
