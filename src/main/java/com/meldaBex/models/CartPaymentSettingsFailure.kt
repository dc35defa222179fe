/*
 * Sends the HTTP status and error body of a failed payments-settings response to a callback typed
 * on the single payment-settings model.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.PaymentSettingsAPIModel
import com.api.models.PaymentsSettingsAPIModel
import retrofit2.Response

internal class CartPaymentSettingsFailure(
    private val callback: Sync.Callback<PaymentSettingsAPIModel>,
    private val response: Response<PaymentsSettingsAPIModel>
) {
    operator fun invoke() {
        callback.onFailed(response.code(), response.errorBody()!!)
    }
}
