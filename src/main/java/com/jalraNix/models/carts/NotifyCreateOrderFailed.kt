/*
 * Forwards a failed response's status code and error body, which must be non-null, to the
 * callback's onFailed.
 */
package com.jalraNix.models.carts

import com.api.Sync
import com.api.models.OrderAPIModel

import retrofit2.Response

fun notifyCreateOrderFailed(callback: Sync.Callback<OrderAPIModel>, response: Response<OrderAPIModel>) {
    return callback.onFailed(response.code(), response.errorBody()!!)
}
