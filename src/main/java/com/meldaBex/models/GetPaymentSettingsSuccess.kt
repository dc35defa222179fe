/*
 * Hands the settings carried inside a fetched PaymentsSettingsAPIModel to the callback, deferred
 * until the suspend block from callback() runs.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.PaymentSettingsAPIModel
import com.api.models.PaymentsSettingsAPIModel
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class GetPaymentSettingsSuccess(
        private val callback: Sync.Callback<PaymentSettingsAPIModel>,
        private val model: PaymentsSettingsAPIModel
) {
    private fun onSuccess(model: PaymentsSettingsAPIModel): () -> Unit = {
        callback.onSuccess(model.settings)
    }

    fun callback(): suspend CoroutineScope.() -> Unit
    {
        return {
            onSuccess(model)()
        }
    }
}
