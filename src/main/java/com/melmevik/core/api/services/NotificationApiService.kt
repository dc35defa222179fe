package com.melmevik.core.api.services

import com.melmevik.core.api.models.NotificationApiModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationApiService {

    /**
     * Registers the device's push key for the member. Body: push_notification_key, platform,
     * version, notification_enabled.
     */
    @POST("notifications/devices/")
    suspend fun registerDevice(@Body body: RequestBody): Response<NotificationApiModel>
}
