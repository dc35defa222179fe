/*
 * Passes a parsed inventories model straight to the callback's onSuccess.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.InventoriesAPIModel

fun reportNoModifiersSuccess(callback:Sync.Callback<InventoriesAPIModel>, v:InventoriesAPIModel) {
    callback.onSuccess(v)
}
