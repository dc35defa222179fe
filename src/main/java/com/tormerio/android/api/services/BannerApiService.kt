package com.tormerio.android.api.services

import com.tormerio.android.api.models.BannersApiModel
import retrofit2.Response
import retrofit2.http.GET

interface BannerApiService {

    /** The home screen's banners now running. */
    @GET("banners/")
    suspend fun fetch(): Response<BannersApiModel>
}
