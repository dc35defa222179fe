/*
 * Forwards a failed response's HTTP code and error body to onFailed; a null error body throws.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderDetailAPIModel
import retrofit2.Response
import com.api.models.OmniStoreAPIModelList

fun syncFailure(
    callback: Sync.Callback<OrderDetailAPIModel>,
    response: Response<OrderDetailAPIModel>,
) {
    callback.onFailed(
        errorCode = response.code(),
        errorBody = response.errorBody()!!
    )
}

/**
 * Does the same for store lists, but is declared suspend, so callers must be in a coroutine.
 */
suspend fun syncFailure(callback: Sync.Callback<OmniStoreAPIModelList>, response: Response<OmniStoreAPIModelList>) {
    callback.onFailed(response.code(), response.errorBody()!!)
}
