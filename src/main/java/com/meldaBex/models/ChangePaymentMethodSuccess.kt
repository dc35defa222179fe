/*
 * Stores the changed order in the local database, then reports success to the callback.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OrderDetailAPIModel
import com.meldaBex.utils.openMeldaBex

fun changePaymentMethodSuccess(
    callback: Sync.Callback<OrderDetailAPIModel>,
    successResponse: OrderDetailAPIModel,
    ovoPhoneNumber: String?,
) {
    openMeldaBex().apply {
        try {
            writeBlocking {
                Order.from(
                    realm = this,
                    apiModel = successResponse.order,
                    ovoPhoneNumber = ovoPhoneNumber ?: ""
                )
            }
        } finally {
            // Closing in finally releases the database even if the write throws; the exception
            // then propagates and onSuccess is not reached.
            close()
        }
    }
    callback.onSuccess(successResponse)
}
