/*
 * Maps a throwable from the order-preview call to a connection-error message, giving a fixed retry
 * prompt for unknown-host or refused connections.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderPreviewAPIModel
import java.net.ConnectException
import java.net.UnknownHostException

internal class CartOrderPreviewConnectionError(
    private val t: Throwable,
    private val callback: Sync.Callback<OrderPreviewAPIModel>
) {
    operator fun invoke() {
        callback.onErrorToConnect(
            if (t is UnknownHostException || t is ConnectException) {
                "Please check your internet connection & try again."
            } else {
                // Otherwise the throwable's own message is sent, or an empty string when it has
                // none.
                t.message ?: ""
            }
        )
    }
}
