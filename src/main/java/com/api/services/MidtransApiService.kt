/*
 * Posts a caller-built JSON body to the Midtrans bca-va route and returns Retrofit's raw Response.
 */
package com.api.services

import com.api.models.MidtransVAAPIModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MidtransApiService {

    @POST("payments/midtrans/bca-va/")
    suspend fun midtransChargeBCAVA(@Body body: RequestBody): Response<MidtransVAAPIModel>
}
