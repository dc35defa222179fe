/*
 * Declares Retrofit GET calls that list a merchant's stores: all of them with optional extras,
 * those near a coordinate, those that deliver to one, and one store's hours on a date. Each
 * argument becomes a query parameter, and every call returns Retrofit's Response, whose body is
 * null on an error status.
 */
package com.api.services

import com.api.models.OmniStoreAPIModelList
import com.api.models.OperatingHoursAPIModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A merchant's stores. Distances are in kilometres.
 */
interface StoreApiService {

    /**
     * The three include_* flags are always sent, true or false.
     */
    @GET("stores/")
    suspend fun sync(
        @Query("merchant") merchant: Int,
        @Query("include_tags") includeTags: Boolean,
        @Query("include_operating_hours") includeOperatingHours: Boolean,
        @Query("include_table_availability") includeTableAvailability: Boolean
    ): Response<OmniStoreAPIModelList>

    @GET("stores/nearby/")
    suspend fun nearby(
        @Query("merchant") merchant: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("max_distance") maxDistance: Double
    ): Response<OmniStoreAPIModelList>

    @GET("stores/for-delivery/")
    suspend fun forDelivery(
        @Query("merchant") merchant: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Response<OmniStoreAPIModelList>

    /**
     * Same parameters and result model as forDelivery; only the no-auth/ path differs.
     */
    @GET("stores/no-auth/for-delivery/")
    suspend fun noAuthforDelivery(
        @Query("merchant") merchant: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Response<OmniStoreAPIModelList>

    /** date is "yyyy-MM-dd". */
    @GET("stores/operating-hours/")
    suspend fun getOperatingHours(
        @Query("merchant") merchant: Int,
        @Query("store") storeCode: String,
        @Query("date") date: String
    ): Response<OperatingHoursAPIModel>
}
