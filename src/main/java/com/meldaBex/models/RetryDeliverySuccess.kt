/*
 * Hands a parsed retry-delivery model to the callback's success handler unchanged.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.FleetOrderAPIModel

suspend fun retryDeliverySuccess(callback: Sync.Callback<FleetOrderAPIModel>, model: FleetOrderAPIModel) {
    callback.onSuccess(model)
}
