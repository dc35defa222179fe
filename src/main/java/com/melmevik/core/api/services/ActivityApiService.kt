package com.melmevik.core.api.services

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The member's activity log.
 */
interface ActivityApiService {

    /** Records an app session (UserActivity.recordSession); the answer has no body to read. */
    @POST("activities/sessions/")
    suspend fun recordSession(@Body body: RequestBody): Response<Unit>
}
