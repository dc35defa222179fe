/*
 * Delivers a fetched delivery preview to the preview callback's onSuccess, passing the object
 * through as it is.
 */
package com.jalraNix.models.carts

import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel

fun notifyDeliveryPreviewV3Success(callback: Sync.PreviewCallback<DeliveryPreviewAPIModel>, preview: DeliveryPreviewAPIModel) {
    callback.onSuccess(preview)
}
