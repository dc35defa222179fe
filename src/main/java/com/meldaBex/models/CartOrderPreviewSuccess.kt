/*
 * Delivers an order-preview model, unchanged, to the callback's success path.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderPreviewAPIModel

internal class CartOrderPreviewSuccess(
    private val callback: Sync.Callback<OrderPreviewAPIModel>,
    private val model: OrderPreviewAPIModel
) {
    operator fun invoke() {
        callback.onSuccess(model)
    }
}
