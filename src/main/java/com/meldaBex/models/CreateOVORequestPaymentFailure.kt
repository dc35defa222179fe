/*
 * Relays a non-success response from the OVO payment request: the suspend block from callback()
 * hands onFailed the HTTP status code, for example 400, together with the raw error body.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderDetailAPIModel
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class CreateOVORequestPaymentFailure (
        private val callback: Sync.Callback<OrderDetailAPIModel>,
        private val response: Response<OrderDetailAPIModel>
) {

    private fun onFailed(response: Response<OrderDetailAPIModel>): () -> Unit = {
        callback.onFailed(response.code(), response.errorBody()!!)
    }

    fun callback(): suspend CoroutineScope.() -> Unit
    {
        return {
            onFailed(response)()
        }
    }
}
