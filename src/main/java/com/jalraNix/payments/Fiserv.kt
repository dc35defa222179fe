/*
 * Asks the Fiserv service for a card tokenization URL and reports the outcome through a Callback
 * rather than a return value. The request body is JSON with the merchant id and the card type's
 * enum name, e.g. {"merchant": 12, "card_type": "VISA"}.
 */
package com.jalraNix.payments

import com.api.RetrofitInstance
import com.api.models.CreditCardTokenizationAPIModel
import com.api.models.FiservCreditCardChargeApiModel
import com.utils.OmniNetwork.getNetworkErrorMessage
import com.utils.OmniNetwork.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/** Card payments through Fiserv: the page that tokenizes a card; charges are made by Order. */
object Fiserv {

    /** Each call reports one success method, or onFailed, or onErrorToConnect. */
    interface Callback {
        fun onSuccessGetCreditCardTokenizationURL(creditCardTokenizationAPIModel: CreditCardTokenizationAPIModel) {}
        fun onSuccessChargeCreditCard(response: FiservCreditCardChargeApiModel) {}
        /**
         * Callers must implement this; the success methods default to doing nothing.
         */
        fun onFailed(errorCode: Int, errorBody: ResponseBody)
        fun onErrorToConnect(message: String)
    }

    suspend fun getCreditCardTokenizationURL(merchantId: Int, cardType: FiservCreditCardType, callback: Callback) {
        val body = JSONObject().apply {
            put("merchant", merchantId)
            put("card_type", cardType.name)
        }
        try {
            val response = RetrofitInstance.fiservApiService().getCreditCardTokenizationUrl(body.toRequestBody())
            if (response.isSuccessful) {
                // A null body throws inside the try and is reported through onErrorToConnect, as
                // is any exception thrown by the callback itself.
                callback.onSuccessGetCreditCardTokenizationURL(response.body()!!)
            } else {
                callback.onFailed(response.code(), response.errorBody()!!)
            }
        } catch (ex: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of reaching the callback.
            throw ex
        } catch (ex: Throwable) {
            callback.onErrorToConnect(getNetworkErrorMessage(ex))
        }
    }
}
