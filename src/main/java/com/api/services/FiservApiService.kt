/*
 * Posts card payment requests to Fiserv endpoints under OmniCore's api URL. Each call must run in
 * a coroutine and returns the raw Response, so an HTTP error arrives as a status code rather than
 * an exception.
 */
package com.api.services

import com.api.models.CreditCardTokenizationAPIModel
import com.api.models.FiservCreditCardChargeApiModel
import com.api.models.FiservGetPaymentUrlApiModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FiservApiService {

    /**
     * Success here is judged by the status code alone.
     */
    @POST("payments/fiserv/charge/")
    suspend fun chargeCreditCard(@Body body: RequestBody): Response<FiservCreditCardChargeApiModel>

    /**
     * The url in the result may still be null.
     */
    @POST("payments/fiserv/payment-url/")
    suspend fun getPaymentUrl(@Body body: RequestBody): Response<FiservGetPaymentUrlApiModel>

    /** Body: merchant, card_type (a FiservCreditCardType name). */
    @POST("payments/fiserv/tokenization-url/")
    suspend fun getCreditCardTokenizationUrl(@Body body: RequestBody): Response<CreditCardTokenizationAPIModel>
}
