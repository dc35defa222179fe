/*
 * Hands the parsed cancel result straight to the callback's onSuccess.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderDetailAPIModel

fun cancelSuccess(
    callback: Sync.Callback<OrderDetailAPIModel>,
    model: OrderDetailAPIModel,
) {
    callback.onSuccess(model)
}
