/*
 * Turns a connection throwable into a message and reports it through the callback's
 * onErrorToConnect.
 */
package com.jalraNix.models.carts

import com.api.Sync
import com.api.models.OrderAPIModel
import com.utils.OmniNetwork

fun notifyCreateOrderV3ConnectError(callback: Sync.Callback<OrderAPIModel>, t: Throwable) {
    return callback.onErrorToConnect(OmniNetwork.getNetworkErrorMessage(t))
}
