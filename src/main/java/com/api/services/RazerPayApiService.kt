/*
 * Posts a caller-built JSON body to the RazerPay payment-url route and returns Retrofit's raw
 * Response.
 */
package com.api.services

import com.api.models.RazerPayGetPaymentUrlApiModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RazerPayApiService {

    @POST("payments/razerpay/payment-url/")
    suspend fun getPaymentUrl(@Body body: RequestBody): Response<RazerPayGetPaymentUrlApiModel>
}
