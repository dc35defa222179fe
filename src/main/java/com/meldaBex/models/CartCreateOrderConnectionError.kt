/*
 * Turns a throwable from the create-order call into a message for the callback's connection-error
 * path.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderAPIModel
import java.net.ConnectException
import java.net.UnknownHostException

internal class CartCreateOrderConnectionError(
    private val t: Throwable,
    private val callback: Sync.Callback<OrderAPIModel>
) {
    operator fun invoke() {
        callback.onErrorToConnect(
            if (t is UnknownHostException || t is ConnectException) {
                "Please check your internet connection & try again."
            } else {
                // Other throwables pass their own message, or an empty string when the message is
                // null.
                t.message ?: ""
            }
        )
    }
}
