package com.melmevik.core.api.models

import com.squareup.moshi.Json

/**
 * A device registered for push notifications, as the server stored it.
 */
data class NotificationApiModel(
    val id: Int,
    @Json(name = "push_notification_key") val pushNotificationKey: String,
    val platform: Int,
    val version: String?,
    @Json(name = "notification_enabled") val notificationEnabled: Boolean?
)
