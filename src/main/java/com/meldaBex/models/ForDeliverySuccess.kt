/*
 * When invoked, passes the already-parsed store list unchanged to the callback's onSuccess.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OmniStoreAPIModelList

internal class ForDeliverySuccess(private val callback: Sync.Callback<OmniStoreAPIModelList>,
                                  private val list: OmniStoreAPIModelList) {
    operator fun invoke() {
        callback.onSuccess(list)
    }

}
