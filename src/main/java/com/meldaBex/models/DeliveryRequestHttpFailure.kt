/*
 * Passes a non-success HTTP response for a delivery request to the callback with its status code
 * and error body.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.DeliveryRequestAPIModel
import retrofit2.Response

suspend fun deliveryRequestHttpFailure(callback: Sync.Callback<DeliveryRequestAPIModel>, response: Response<DeliveryRequestAPIModel>) {
    callback.onFailed(response.code(), response.errorBody()!!)
}
