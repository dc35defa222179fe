package com.melmevik.core.api.services

import com.melmevik.core.api.models.MissionListApiModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The merchant's missions with their objectives, and the member's achievements of them. The two
 * calls differ only in the credential that their service sends.
 */
interface MissionApiService {

    /** With the member's session. */
    @GET("missions/")
    suspend fun fetchWithAuth(
        @Query("merchant") merchant: Int,
        @Query("image_size") imageSize: String
    ): Response<MissionListApiModel>

    /** With the token, for guests: no achievements are expected. */
    @GET("missions/")
    suspend fun fetch(
        @Query("merchant") merchant: Int,
        @Query("image_size") imageSize: String
    ): Response<MissionListApiModel>
}
