package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderDetailAPIModel

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The error body comes in separately and reaches onFailed as given, even when null.
 */
fun changePaymentMethodFailure(
    callback: Sync.Callback<OrderDetailAPIModel>,
    response: Response<OrderDetailAPIModel>,
    errorBody: ResponseBody?,
) {
    callback.onFailed(
        httpCode = response.code(),
        errorBody = errorBody
    )
}
