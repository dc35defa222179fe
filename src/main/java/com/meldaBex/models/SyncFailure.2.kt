package com.meldaBex.models

import com.api.Sync
import com.api.models.OmniStoreAPIModelList

import retrofit2.Response

/**
 * Passes the HTTP status and error body to the callback; a null error body throws here.
 */
suspend fun syncFailure(callback: Sync.Callback<OmniStoreAPIModelList>, response: Response<OmniStoreAPIModelList>) {
    callback.onFailed(response.code(), response.errorBody()!!)
}
