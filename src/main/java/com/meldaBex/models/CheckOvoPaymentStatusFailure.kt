/*
 * Forwards a failed OVO status check's HTTP code and error body to onFailed; a null error body
 * throws.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.OVOCheckStatusAPIModel

import retrofit2.Response

fun checkOvoPaymentStatusFailure(
    callback: Sync.Callback<OVOCheckStatusAPIModel>,
    response: Response<OVOCheckStatusAPIModel>,
) {
    callback.onFailed(
        errorCode = response.code(),
        errorBody = response.errorBody()!!
    )
}
