/*
 * Reports an exception from a payment-method change through onErrorToConnect: lookup and connect
 * failures get a fixed hint, others their message or empty.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderDetailAPIModel

import java.net.ConnectException
import java.net.UnknownHostException

fun changePaymentMethodConnectionError(e: Throwable, callback: Sync.Callback<OrderDetailAPIModel>) {
    callback.onErrorToConnect(
        message = when (e) {
            is UnknownHostException, is ConnectException -> "Please check your internet connection & try again."
            else -> e.message.orEmpty()
        }
    )
}
