/*
 * Reports a failed connection for the OVO status check: callback() wraps the stored Throwable in a
 * suspend block, and each run of that block turns it into text for onErrorToConnect.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OVOCheckStatusAPIModel
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class CheckOVOPaymentStatusConnectError (
        private val t: Throwable,
        private val callback: Sync.Callback<OVOCheckStatusAPIModel>
) {
    private fun onErrorToConnect(t: Throwable): () -> Unit = {
        callback.onErrorToConnect(when(t){
            is UnknownHostException, is ConnectException -> "Please check your internet connection & try again."
            else -> t.message ?: ""
        })
    }

    fun callback(): suspend CoroutineScope.() -> Unit
    {
        return {
            onErrorToConnect(t)()
        }
    }
}
