/*
 * Passes a parsed product-details model straight to the callback's onSuccess.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.ProductDetailsApiModel

fun reportProductDetailSuccess(callback:Sync.Callback<ProductDetailsApiModel>, v:ProductDetailsApiModel) {
    callback.onSuccess(v)
}
