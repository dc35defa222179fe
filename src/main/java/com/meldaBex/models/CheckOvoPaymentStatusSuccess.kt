/*
 * Passes the OVO payment status result unchanged to the callback's onSuccess.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OVOCheckStatusAPIModel

fun checkOvoPaymentStatusSuccess(
    callback: Sync.Callback<OVOCheckStatusAPIModel>,
    model: OVOCheckStatusAPIModel,
) {
    callback.onSuccess(model)
}
