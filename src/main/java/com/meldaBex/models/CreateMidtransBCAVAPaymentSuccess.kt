/*
 * Delivers a parsed MidtransVAAPIModel to callback.onSuccess, deferred inside the suspend block
 * callback() returns so it runs only when a coroutine executes that block, once per run.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.MidtransVAAPIModel
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class CreateMidtransBCAVAPaymentSuccess(
        private val callback: Sync.Callback<MidtransVAAPIModel>,
        private val model: MidtransVAAPIModel
) {
    private fun onSuccess(model: MidtransVAAPIModel): () -> Unit = {
        callback.onSuccess(model)
    }

    fun callback(): suspend CoroutineScope.() -> Unit
    {
        return {
            onSuccess(model)()
        }
    }
}
