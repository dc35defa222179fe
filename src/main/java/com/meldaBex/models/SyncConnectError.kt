/*
 * Turns a connection throwable into a message for a Sync callback's onErrorToConnect.
 * UnknownHostException and ConnectException both get a fixed internet-connection hint, while any
 * other throwable passes its own message, or an empty string when it has none. The class, the
 * suspend function and the plain function repeat this rule for fetch-order, store-list and
 * inventory callbacks respectively.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.FetchOrdersAPIModel
import java.net.ConnectException
import java.net.UnknownHostException
import com.api.models.OmniStoreAPIModelList
import com.api.models.InventoriesAPIModel

internal class SyncConnectError (
        private var t : Throwable,
        private var callback: Sync.Callback<FetchOrdersAPIModel>) {

    /**
     * Overwritten on each run before it is reported, so repeated runs never carry over a stale
     * message.
     */
    private var errorMessage = ""

    fun run() {
        if (t is UnknownHostException || t is ConnectException) {
            errorMessage = "Please check your internet connection & try again."
        } else {
            errorMessage = t.message ?: ""
        }
        callback.onErrorToConnect(errorMessage)
    }
}

suspend fun syncConnectError(e: Throwable, callback: Sync.Callback<OmniStoreAPIModelList>) {
    callback.onErrorToConnect(
        if (e is UnknownHostException || e is ConnectException) "Please check your internet connection & try again."
        else e.message ?: ""
    )
}

fun reportSyncConnectError(t:Throwable, callback:Sync.Callback<InventoriesAPIModel>) {
    callback.onErrorToConnect(if ((t) is (UnknownHostException)) {
        "Please check your internet connection & try again."
    } else if ((t) is (ConnectException)) {
        "Please check your internet connection & try again."
    } else {
        t.message ?: ""
    })
}
