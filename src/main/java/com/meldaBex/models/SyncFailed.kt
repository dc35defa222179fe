/*
 * Passes a Retrofit fetch-orders response's HTTP status code and error body to onFailed; a null
 * error body throws NullPointerException.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.FetchOrdersAPIModel

import retrofit2.Response

internal class SyncFailed(
        private var callback: Sync.Callback<FetchOrdersAPIModel>,
        private var response: Response<FetchOrdersAPIModel>
) {

    fun run() {
        val code = response.code()
        val error = response.errorBody()!!
        callback.onFailed(code, error)

    }
}
