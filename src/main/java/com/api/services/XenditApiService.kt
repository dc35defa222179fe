package com.api.services

import com.api.models.PaymentAPIModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Bodies are built by Order.toJSON: order, value and ttl, or mobile_number and success_redirect_url. */
interface XenditApiService {

    @POST("payments/xendit/virtual-account/")
    suspend fun payWithVirtualAccount(@Body body: RequestBody): Response<PaymentAPIModel>

    @POST("payments/xendit/ewallet/")
    suspend fun payWithEWallet(@Body body: RequestBody): Response<PaymentAPIModel>
}
