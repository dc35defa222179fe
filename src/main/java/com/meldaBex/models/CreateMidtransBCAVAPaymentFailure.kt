/*
 * Relays a non-success Midtrans BCA virtual-account response to the callback: callback() defers
 * the work into a suspend block that passes the HTTP status code and error body to onFailed.
 */
package com.meldaBex.models

import com.api.Sync
import com.api.models.MidtransVAAPIModel
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class CreateMidtransBCAVAPaymentFailure (
        private val callback: Sync.Callback<MidtransVAAPIModel>,
        private val response: Response<MidtransVAAPIModel>
) {

    private fun onFailed(response: Response<MidtransVAAPIModel>): () -> Unit = {
        callback.onFailed(response.code(), response.errorBody()!!)
    }

    fun callback(): suspend CoroutineScope.() -> Unit
    {
        return {
            onFailed(response)()
        }
    }
}
