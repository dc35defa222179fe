/*
 * Hands a successfully parsed delivery order straight to the callback.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderAPIModel

internal fun cartDeliveryOrderSuccess(callback: Sync.Callback<OrderAPIModel>, model: OrderAPIModel) =
        callback.onSuccess(model)
