/*
 * Passes the OrderDetailAPIModel returned by the OVO payment request to callback.onSuccess;
 * nothing is sent until the suspend block from callback() runs inside a coroutine.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderDetailAPIModel
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class CreateOVORequestPaymentSuccess(
        private val callback: Sync.Callback<OrderDetailAPIModel>,
        private val model: OrderDetailAPIModel
) {
    private fun onSuccess(model: OrderDetailAPIModel): () -> Unit = {
        callback.onSuccess(model)
    }

    fun callback(): suspend CoroutineScope.() -> Unit
    {
        return {
            onSuccess(model)()
        }
    }
}
