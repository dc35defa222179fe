/*
 * Relays a non-success payment settings response to onFailed with its status code and error body,
 * deferred into the suspend block callback() returns.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.PaymentSettingsAPIModel
import com.api.models.PaymentsSettingsAPIModel
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class GetPaymentSettingsFailure (
        private val callback: Sync.Callback<PaymentSettingsAPIModel>,
        private val response: Response<PaymentsSettingsAPIModel>
) {

    private fun onFailed(response: Response<PaymentsSettingsAPIModel>): () -> Unit = {
        callback.onFailed(response.code(), response.errorBody()!!)
    }

    fun callback(): suspend CoroutineScope.() -> Unit
    {
        return {
            onFailed(response)()
        }
    }
}
