/*
 * Sends a failed cart order response's status code and error body to the callback; a null error
 * body makes the !! throw.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderAPIModel

import retrofit2.Response

internal fun cartOrderFailure(callback: Sync.Callback<OrderAPIModel>, response: Response<OrderAPIModel>) =
        callback.onFailed(response.code(), response.errorBody()!!)
