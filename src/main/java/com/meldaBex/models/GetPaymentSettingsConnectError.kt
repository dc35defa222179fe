/*
 * Reports a failed connection while fetching payment settings; the block from callback() is
 * launched in a coroutine, where it picks the message for onErrorToConnect.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.PaymentSettingsAPIModel
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class GetPaymentSettingsConnectError (
        private val t: Throwable,
        private val callback: Sync.Callback<PaymentSettingsAPIModel>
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
