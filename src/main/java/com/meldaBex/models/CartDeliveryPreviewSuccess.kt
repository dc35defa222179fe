/*
 * Passes a delivery-preview model unchanged to the callback's success path when invoked.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel

internal class CartDeliveryPreviewSuccess(
    private val callback: Sync.Callback<DeliveryPreviewAPIModel>,
    private val model: DeliveryPreviewAPIModel
) {
    operator fun invoke() {
        callback.onSuccess(model)
    }
}
