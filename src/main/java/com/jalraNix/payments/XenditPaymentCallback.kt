package com.jalraNix.payments

import com.api.models.PaymentAPIModel
import okhttp3.ResponseBody

/** Outcome of a Xendit payment request; every method does nothing unless overridden. */
interface XenditPaymentCallback {
    fun onSuccess(responseBody: PaymentAPIModel) {}
    fun onFailure(code: Int, errorBody: ResponseBody) {}
    fun onErrorToConnect(message: String) {}
}
