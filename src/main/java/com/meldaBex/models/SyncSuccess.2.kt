package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderDetailAPIModel

/**
 * Hands the parsed sync response to onSuccess unchanged.
 */
fun syncSuccess(
    callback: Sync.Callback<OrderDetailAPIModel>,
    model: OrderDetailAPIModel
) {
    callback.onSuccess(model)
}
