package com.jalraNix.payments

import com.api.RetrofitInstance
import com.api.models.PaymentAPIModel
import com.jalraNix.models.orders.Order
import com.utils.OmniNetwork.getNetworkErrorMessage
import com.utils.OmniNetwork.toRequestBody
import okhttp3.RequestBody
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/** Payments of an order through Xendit: a virtual account, or an e-wallet checkout. */
object XenditPayments {

    /** The virtual account stays open for the body's ttl (15 minutes); the answer carries its number. */
    suspend fun payWithVirtualAccount(order: Order, callback: XenditPaymentCallback) =
        pay(order.toJSON(ttlInSeconds = 900).toRequestBody(), callback) { RetrofitInstance.xenditApiService().payWithVirtualAccount(it) }

    /** mobileNumber falls back to the order's OVO number; the wallet returns to checkoutSuccessURL. */
    suspend fun payWithEWallet(order: Order, mobileNumber: String?, checkoutSuccessURL: String, callback: XenditPaymentCallback) =
        pay(order.toJSON(mobileNumber, checkoutSuccessURL).toRequestBody(), callback) { RetrofitInstance.xenditApiService().payWithEWallet(it) }

    private suspend fun pay(body: RequestBody, callback: XenditPaymentCallback, call: suspend (RequestBody) -> Response<PaymentAPIModel>) {
        try {
            val response = call(body)
            if (response.isSuccessful) {
                callback.onSuccess(response.body()!!)
            } else {
                callback.onFailure(response.code(), response.errorBody()!!)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            callback.onErrorToConnect(getNetworkErrorMessage(ex))
        }
    }
}
