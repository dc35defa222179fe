/*
 * Sends a failed promotion-search response's status code and error body to the callback; the error
 * body must be non-null.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.PromotionAPIModel

import retrofit2.Response

internal fun cartSearchPromoFailure(callback: Sync.Callback<PromotionAPIModel>, response: Response<PromotionAPIModel>) =
        callback.onFailed(response.code(), response.errorBody()!!)
