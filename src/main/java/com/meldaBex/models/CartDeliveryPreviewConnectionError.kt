/*
 * Turns a throwable from the delivery-preview call into a connection-error message, where
 * host-lookup and connect failures get a fixed retry prompt.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel
import java.net.ConnectException
import java.net.UnknownHostException

internal class CartDeliveryPreviewConnectionError(
    private val t: Throwable,
    private val callback: Sync.Callback<DeliveryPreviewAPIModel>
) {
    operator fun invoke() {
        callback.onErrorToConnect(
            if (t is UnknownHostException || t is ConnectException) {
                "Please check your internet connection & try again."
            } else {
                // Any other throwable forwards its own message, or empty text when that is null.
                t.message ?: ""
            }
        )
    }
}
