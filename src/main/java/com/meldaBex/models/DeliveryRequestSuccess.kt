/*
 * Hands a parsed delivery request model to the callback's success handler unchanged.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.DeliveryRequestAPIModel

suspend fun deliveryRequestSuccess(callback: Sync.Callback<DeliveryRequestAPIModel>, model: DeliveryRequestAPIModel) {
    callback.onSuccess(model)
}
