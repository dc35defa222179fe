/*
 * Passes a connection failure of the promotion search to the callback as readable text.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.PromotionAPIModel

import java.net.ConnectException
import java.net.UnknownHostException

internal fun cartSearchPromoConnectError(t: Throwable, callback: Sync.Callback<PromotionAPIModel>) {
    // A missing host or refused connection yields a fixed hint; other throwables yield their
    // message, or empty text when it is null.
    val error = if ((t is UnknownHostException || t is ConnectException)) {
        "Please check your internet connection & try again."
    } else t.message ?: ""
    callback.onErrorToConnect(error)
}
