/*
 * When invoked, hands the callback's onFailed the HTTP status code and error body of an
 * unsuccessful Retrofit response.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OmniStoreAPIModelList
import retrofit2.Response

internal class NearbyFailed(private val callback: Sync.Callback<OmniStoreAPIModelList>,
                            private val response: Response<OmniStoreAPIModelList>) {


    operator fun invoke() {
        callback.onFailed(response.code(),response.errorBody()!!)
    }

}
