package com.melmevik.core.api.services

import com.melmevik.core.api.models.TransactionAddApiModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TransactionApiService {

    /**
     * Adds a purchase to the member, who earns stamps for it. Body: merchant, store,
     * invoice_number, created, total_value, sub_total.
     */
    @POST("transactions/")
    suspend fun add(@Body body: RequestBody): Response<TransactionAddApiModel>
}
