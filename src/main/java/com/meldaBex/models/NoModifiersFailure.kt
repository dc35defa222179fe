/*
 * Forwards a failed inventories response's status code and error body to onFailed, and throws if
 * errorBody is null.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.InventoriesAPIModel

fun reportNoModifiersFailure(callback:Sync.Callback<InventoriesAPIModel>, v:retrofit2.Response<InventoriesAPIModel>) {
    callback.onFailed(v.code(), v.errorBody()!!)
}
