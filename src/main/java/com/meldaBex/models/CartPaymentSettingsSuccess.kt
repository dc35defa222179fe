/*
 * Unwraps the settings field of a payments-settings response model and passes it to the callback's
 * success path.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.PaymentSettingsAPIModel
import com.api.models.PaymentsSettingsAPIModel

internal class CartPaymentSettingsSuccess(
    private val callback: Sync.Callback<PaymentSettingsAPIModel>,
    private val model: PaymentsSettingsAPIModel
) {
    operator fun invoke() {
        callback.onSuccess(model.settings)
    }
}
