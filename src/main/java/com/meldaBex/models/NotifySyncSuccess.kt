/*
 * Passes an already parsed inventories model straight to the callback's onSuccess, without
 * checking or changing it.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.InventoriesAPIModel

internal fun notifySyncSuccess(callback: Sync.Callback<InventoriesAPIModel>, response: InventoriesAPIModel) {
  callback.onSuccess(response)
}
