package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderDetailAPIModel

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The error body comes in separately and reaches onFailed as given; a null body throws.
 */
fun changePaymentMethodFailure(
    callback: Sync.Callback<OrderDetailAPIModel>,
    response: Response<OrderDetailAPIModel>,
    errorBody: ResponseBody?,
) {
    callback.onFailed(
        errorCode = response.code(),
        errorBody = errorBody!!
    )
}
