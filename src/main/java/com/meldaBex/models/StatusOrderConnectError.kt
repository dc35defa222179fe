/*
 * Reports a failed order-status call to the callback's connection-error handler as one message
 * string.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderStatusAPIModel
import java.net.ConnectException
import java.net.UnknownHostException

suspend fun statusOrderConnectError(e: Throwable, callback: Sync.Callback<OrderStatusAPIModel>) {
    // Host lookup and connect failures get the fixed hint; other errors pass their message, or an
    // empty string if null.
    val messageError: String = if (e is UnknownHostException || e is ConnectException) {
        "Please check your internet connection & try again."
    } else {
        e.message?: ""
    }
    callback.onErrorToConnect(messageError)
}
