package com.meldaBex.models

import com.api.Sync
import com.api.models.OmniStoreAPIModelList

import java.net.ConnectException
import java.net.UnknownHostException

/**
 * DNS lookup failures and refused connections get a fixed connectivity message; other errors pass
 * their own message, or an empty string if none.
 */
suspend fun syncConnectError(e: Throwable, callback: Sync.Callback<OmniStoreAPIModelList>) {
    callback.onErrorToConnect(
        if (e is UnknownHostException || e is ConnectException) "Please check your internet connection & try again."
        else e.message ?: ""
    )
}
