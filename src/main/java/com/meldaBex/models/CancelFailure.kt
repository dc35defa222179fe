/*
 * Passes a failed cancel response's status code and error body to onFailed; a missing error body
 * throws.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderDetailAPIModel

import retrofit2.Response

fun cancelFailure(callback: Sync.Callback<OrderDetailAPIModel>, response: Response<OrderDetailAPIModel>) {
    callback.onFailed(
        errorCode = response.code(),
        errorBody = response.errorBody()!!
    )
}
