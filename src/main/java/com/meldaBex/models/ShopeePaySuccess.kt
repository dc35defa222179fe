/*
 * Hands a parsed ShopeePayAPIModel to the callback's success handler unchanged.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.ShopeePayAPIModel

suspend fun shopeePaySuccess(callback: Sync.Callback<ShopeePayAPIModel>, model: ShopeePayAPIModel) {
    callback.onSuccess(model)
}
