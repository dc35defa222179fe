/*
 * Forwards a failed product-details response's status code and error body to onFailed, and throws
 * if errorBody is null.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.ProductDetailsApiModel

fun reportProductDetailFailure(callback:Sync.Callback<ProductDetailsApiModel>, v:retrofit2.Response<ProductDetailsApiModel>) {
    callback.onFailed(v.code(), v.errorBody()!!)
}
