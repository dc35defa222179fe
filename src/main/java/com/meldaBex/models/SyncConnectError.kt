package com.meldaBex.models

import com.api.Sync
import com.api.models.FetchOrdersAPIModel

import java.net.ConnectException
import java.net.UnknownHostException

internal class SyncConnectError (
        private var t : Throwable,
        private var callback: Sync.Callback<FetchOrdersAPIModel>) {

    private var errorMessage = ""

    fun run() {
        // An unknown host or refused connection gets a fixed, user-facing retry message.
        if (t is UnknownHostException || t is ConnectException) {
            errorMessage = "Please check your internet connection & try again."
        } else {
            // Any other throwable passes its own message through, or an empty string when null.
            errorMessage = t.message ?: ""
        }
        // Always reports through onErrorToConnect, even when the message is empty.
        callback.onErrorToConnect(errorMessage)
    }
}
