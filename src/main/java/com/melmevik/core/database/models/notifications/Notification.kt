/*
 * Defines the stored form of a push notification and two helpers around it. `from` builds a record
 * stamped with the current time and marked unread, then writes it through the notification DAO.
 * `sendFCMToken` sends the device's push token to the backend through `registerDevice`, together
 * with the platform id, the app version and whether the user has notifications enabled. It returns
 * `Response.Success` with the parsed body, or `Response.Error` carrying the message from
 * `NetworkUtils.handleErrorResponse`.
 */
package com.melmevik.core.database.models.notifications

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melmevik.core.api.RetrofitInstance
import com.melmevik.core.api.models.NotificationApiModel
import com.melmevik.core.api.responses.Response
import com.melmevik.core.api.utils.NetworkUtils
import com.melmevik.core.api.utils.NetworkUtils.toRequestBody
import com.melmevik.core.database.StampsDB
import java.util.Date
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

@Entity
data class Notification(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var body: String = "",
    var image: String = "",
    var created: Date? = null,
    var isRead: Boolean = false
) {

    companion object {

        /**
         * Sent as the "platform" field of the registration request.
         */
        const val ANDROID_PLATFORM_ID = 2

        /**
         * The caller's uuid becomes the primary key, so the write goes through `updateOrCreate`
         * under that id. A null image is stored as an empty string.
         */
        suspend fun from(
            room: StampsDB,
            uuid: String,
            title: String,
            body: String,
            image: String? = null
        ): Notification {
            val notification = Notification(
                uuid,
                title,
                body,
                image ?: "",
                Date(),
                false
            )

            val dao = room.notificationDao()
            dao.updateOrCreate(notification)

            return notification
        }

        suspend fun sendFCMToken(context: Context, fcmToken: String): Response<NotificationApiModel> {

            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // `longVersionCode` exists only from API 28 (P). Older devices read the int
            // `versionCode` and widen it to Long.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
            val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

            val body = JSONObject().apply {
                put("push_notification_key", fcmToken)
                put("platform", ANDROID_PLATFORM_ID)
                // Combines the version name and code, for example "1.4.0 (42)".
                put("version", "${packageInfo.versionName} ($versionCode)")
                put("notification_enabled", notificationsEnabled)
            }
            val notificationService = RetrofitInstance.notificationAPIService(context)
            val response = notificationService.registerDevice(body.toRequestBody())

            // Success needs a non-null body as well as a 2xx status. A 2xx reply with no body
            // takes the error path below.
            if (response.isSuccessful && response.body() != null) {
                return Response.Success(response.body()!!)
            }

            // A null error body is replaced with an empty body that has no media type, so
            // `handleErrorResponse` always gets a body to read.
            val errorMessage = NetworkUtils.handleErrorResponse(
                response.code(),
                response.errorBody() ?: "".toResponseBody(null)
            )
            return Response.Error(errorMessage, response, null)
        }

    }

}
