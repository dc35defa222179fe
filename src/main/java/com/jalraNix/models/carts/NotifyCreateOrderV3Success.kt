/*
 * Hands the created order to the callback's onSuccess as it is.
 */
package com.jalraNix.models.carts

import com.api.Sync
import com.api.models.OrderAPIModel

fun notifyCreateOrderV3Success(callback: Sync.Callback<OrderAPIModel>, order: OrderAPIModel) {
    callback.onSuccess(order)
}
