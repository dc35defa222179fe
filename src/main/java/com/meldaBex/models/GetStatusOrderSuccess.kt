/*
 * Passes a fetched OrderStatusAPIModel to callback.onSuccess from within the suspend block
 * callback() returns, so the call happens in whatever coroutine context runs that block.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderStatusAPIModel
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class GetStatusOrderSuccess(
        private val callback: Sync.Callback<OrderStatusAPIModel>,
        private val model: OrderStatusAPIModel
) {
    private fun onSuccess(model: OrderStatusAPIModel): () -> Unit = {
        callback.onSuccess(model)
    }

    fun callback(): suspend CoroutineScope.() -> Unit
    {
        return {
            onSuccess(model)()
        }
    }
}
