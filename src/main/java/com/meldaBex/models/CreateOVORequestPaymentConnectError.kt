/*
 * Reports a failed connection when requesting an OVO payment, whose callback expects order
 * details; the Throwable becomes a message only when the block from callback() runs.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderDetailAPIModel
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class CreateOVORequestPaymentConnectError (
        private val t: Throwable,
        private val callback: Sync.Callback<OrderDetailAPIModel>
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
