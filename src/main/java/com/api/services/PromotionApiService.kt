/*
 * Reads a merchant's v2 promotions through two routes, one of them under no-auth/, and searches a
 * code at one store; each call returns Retrofit's Response.
 */
package com.api.services

import com.api.models.OmniSearchPromotionApiModel
import com.api.models.PromotionApiModels
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PromotionApiService {

    @GET("v2/promotions/")
    suspend fun fetch(@Query("merchant") merchant: Int): Response<PromotionApiModels>

    /**
     * Same merchant query and response model as fetch; only the path differs.
     */
    @GET("v2/promotions/no-auth/")
    suspend fun unAuthFetch(@Query("merchant") merchant: Int): Response<PromotionApiModels>

    @GET("v2/promotions/search/")
    suspend fun search(
        @Query("merchant") merchant: Int,
        @Query("store") store: String,
        @Query("code") code: String
    ): Response<OmniSearchPromotionApiModel>
}
