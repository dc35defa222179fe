/*
 * Declares the Retrofit call that fetches a merchant's pop-up banners by merchant id.
 */
package com.melmevik.core.api.services

import com.melmevik.core.api.models.PopUpBannerApiModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApiService {

    /** The merchant's pop-up banners. */
    @GET("pop-ups/")
    suspend fun popUps(@Query("merchant") merchant: Int): Response<PopUpBannerApiModel>
}
