/*
 * Passes a non-success ShopeePayAPIModel HTTP response to the callback with its status code and
 * error body.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.ShopeePayAPIModel
import retrofit2.Response

suspend fun shopeePayHttpFailure(callback: Sync.Callback<ShopeePayAPIModel>, response: Response<ShopeePayAPIModel>) {
    callback.onFailed(response.code(), response.errorBody()!!)
}
