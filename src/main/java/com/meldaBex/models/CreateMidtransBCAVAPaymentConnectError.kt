/*
 * Reports a failed connection while creating a Midtrans BCA virtual-account payment; the returned
 * suspend block, when run in a coroutine, sends onErrorToConnect a message chosen from the stored
 * Throwable.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.MidtransVAAPIModel
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class CreateMidtransBCAVAPaymentConnectError (
        private val t: Throwable,
        private val callback: Sync.Callback<MidtransVAAPIModel>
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
