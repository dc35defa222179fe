/*
 * Converts a throwable from the payment-settings call into a connection-error message, using a
 * fixed retry prompt for host-lookup or connect failures.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.PaymentSettingsAPIModel
import java.net.ConnectException
import java.net.UnknownHostException

internal class CartPaymentSettingsConnectionError(
    private val t: Throwable,
    private val callback: Sync.Callback<PaymentSettingsAPIModel>
) {
    operator fun invoke() {
        callback.onErrorToConnect(
            if (t is UnknownHostException || t is ConnectException) {
                "Please check your internet connection & try again."
            } else {
                // Other throwables pass their own message through, or an empty string when it is
                // null.
                t.message ?: ""
            }
        )
    }
}
