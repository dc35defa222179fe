/*
 * Turns a delivery-preview connection throwable into a message and reports it through the preview
 * callback's onErrorToConnect.
 */
package com.jalraNix.models.carts

import com.api.Sync
import com.api.models.DeliveryPreviewAPIModel
import com.utils.OmniNetwork

fun notifyDeliveryPreviewConnectError(callback: Sync.PreviewCallback<DeliveryPreviewAPIModel>, t: Throwable) {
    return callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(t))
}
