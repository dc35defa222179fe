/*
 * Passes a connection failure of the delivery-order request to the callback as readable text.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderAPIModel

import java.net.ConnectException
import java.net.UnknownHostException

internal fun cartDeliveryOrderConnectError(t: Throwable, callback: Sync.Callback<OrderAPIModel>) {
    // An unreachable host or refused connection gets a fixed hint; any other throwable gives its
    // own message, or empty text when that is null.
    val error = if ((t is UnknownHostException || t is ConnectException)) {
        "Please check your internet connection & try again."
    } else t.message ?: ""
    callback.onErrorToConnect(error)
}
