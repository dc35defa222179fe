/*
 * Passes a non-success retry-delivery HTTP response to the callback with its status code and error
 * body.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.FleetOrderAPIModel
import retrofit2.Response

suspend fun retryDeliveryHttpFailure(callback: Sync.Callback<FleetOrderAPIModel>, response: Response<FleetOrderAPIModel>) {
    callback.onFailed(response.code(), response.errorBody()!!)
}
