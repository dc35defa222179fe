/*
 * Turns a connection Throwable into a user message for the product-details callback's
 * onErrorToConnect.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.ProductDetailsApiModel
import java.net.ConnectException
import java.net.UnknownHostException

fun reportProductDetailConnectError(t:Throwable, callback:Sync.Callback<ProductDetailsApiModel>) {
    callback.onErrorToConnect(if ((t) is (UnknownHostException)) {
        "Please check your internet connection & try again."
    } else if ((t) is (ConnectException)) {
        "Please check your internet connection & try again."
    } else {
        // Other throwables pass their own message, or an empty string when that is null.
        t.message ?: ""
    })
}
