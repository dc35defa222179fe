/*
 * Declares Retrofit calls to the fleet server; each posts a caller-built RequestBody and yields
 * Retrofit's Response, which carries any HTTP status without throwing, so callers check
 * isSuccessful before reading body().
 */
package com.api.services

import com.api.models.DeliveryRequestAPIModel
import com.api.models.FleetDeliveryPreviewAPIModel
import com.api.models.FleetOrderAPIModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The delivery fleet, on its own server. The last two take {"order": id}.
 */
interface FleetApiService {

    @POST("deliveries/preview/")
    suspend fun preview(@Body body: RequestBody): Response<FleetDeliveryPreviewAPIModel>

    @POST("deliveries/info/")
    suspend fun fetchDeliveryInfo(@Body body: RequestBody): Response<DeliveryRequestAPIModel>

    /**
     * Unlike the other two calls, this one answers with a FleetOrderAPIModel.
     */
    @POST("deliveries/retry/")
    suspend fun retryDelivery(@Body body: RequestBody): Response<FleetOrderAPIModel>
}
