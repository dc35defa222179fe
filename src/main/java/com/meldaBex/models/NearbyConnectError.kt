/*
 * When invoked, reports a thrown request error to the callback's onErrorToConnect as text.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OmniStoreAPIModelList
import java.net.ConnectException
import java.net.UnknownHostException

internal class NearbyConnectError(private val e: Throwable,
                                  private val callback: Sync.Callback<OmniStoreAPIModelList>) {

    operator fun invoke() {
        // Host-lookup and connection-refused errors become a fixed connectivity hint; others keep
        // their message, falling back to empty text.
        val err = if (e is UnknownHostException || e is ConnectException)
            "Please check your internet connection & try again."
        else
            e.message ?: ""

        callback.onErrorToConnect(err)
    }
}
