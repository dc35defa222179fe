package com.meldaBex.models

import com.api.Sync
import com.api.models.OmniStoreAPIModelList

/**
 * Forwards the successful sync result to the callback as-is, with no filtering or copying.
 */
suspend fun syncSuccess(callback: Sync.Callback<OmniStoreAPIModelList>, data: OmniStoreAPIModelList) {
    callback.onSuccess(data)
}
