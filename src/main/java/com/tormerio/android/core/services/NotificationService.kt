/*
 * Turns incoming push messages into system notifications and keeps the push token in preferences.
 * onMessageReceived passes the message data to setupNotificationBuilder, which builds an intent
 * for MainActivity, writes a notification record to the local database on a background coroutine
 * and configures a builder. displayNotification then creates the channel if needed and posts the
 * notification. The mutable channel id field is shared between the two, so it must be set before
 * displayNotification runs.
 */
package com.tormerio.android.core.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import coil.Coil
import coil.executeBlocking
import coil.request.ImageRequest

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melmevik.core.database.models.notifications.Notification
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.models.User

import java.util.Calendar
import java.util.UUID

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationService : FirebaseMessagingService() {

    /**
     * Set on each message by setupNotificationBuilder and read later by displayNotification as
     * both channel id and channel name.
     */
    var NOTIFICATION_CHANNEL_ID = ""

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The latest token is stored under the "fcmToken" preference key.
        Preferences(context = this).set("fcmToken", token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data

        // Returns early only when the data map is empty and the user is also not authenticated;
        // otherwise every message goes on to be shown.
        if (data.isEmpty() && !User.isAuthenticated(context = this)) return
        setupNotificationBuilder(this, data)
    }

    fun setupNotificationBuilder(context: Context, data: Map<String, String?>) {
        // The random id links the stored notification record to the "notificationId" extra used to
        // open it.
        val id = UUID.randomUUID().toString()
        val title = data["title"]
        val message = data["body"]

        val notificationIntent = Intent(context, MainActivity::class.java)
        // Messages with an "order" key open the order detail and also delete the stored user entry
        // and the voucher-fetch key from preferences; all other messages open the notification
        // view.
        if (data.containsKey("order")) {
            notificationIntent.putExtra("openOrderDetail", true)
            notificationIntent.putExtra("orderId", data["order"]?.toInt())

            Preferences(context).run {
                delete(User.KEY)
                delete("stamps-core-voucher-fetch")
            }
        } else {
            notificationIntent.putExtra("openNotification", true)
            notificationIntent.putExtra("notificationId", id)
        }

        notificationIntent.putExtra("title", title)
        notificationIntent.putExtra("body", message)
        notificationIntent.putExtra("image", data["image"])
        notificationIntent.putExtra("template_code", data["code"])
        notificationIntent.putExtra("template_id", data["id"])
        notificationIntent.putExtra("analytics_key", data["analytics_key"])

        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A request code seeded from the current time keeps each PendingIntent distinct, so an
        // earlier one with old extras is not reused.
        val requestCode = Random(Calendar.getInstance().timeInMillis.toInt()).nextInt()
        val contentIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Without a "channel" key, a fixed default channel name is used.
        NOTIFICATION_CHANNEL_ID = if (data.containsKey("channel")) {
            data["channel"].toString()
        } else {
            "Tim Hortons"
        }

        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(title)
            .setColor(ContextCompat.getColor(context, R.color.tims_brown))
            .setContentText(message)
            .setSound(defaultSoundUri)
            .setAutoCancel(true)
            .setPriority(3)
            .setContentIntent(contentIntent)

        if (data.containsKey("image")) {
            // The record is saved in a new IO scope that is not awaited, so the notification may
            // appear before the save finishes.
            CoroutineScope(Dispatchers.IO).launch {
                val db = context.getStampsDB()
                val image = data["image"] ?: ""
                Notification.from(db, id, title ?: "", message ?: "", image)
            }

            // The non-null assertion holds because the branch has already checked that the "image"
            // key exists.
            val request = ImageRequest.Builder(this)
                .data(data["image"]!!)
                .build()

            // Image is loaded synchronously; the notification is only shown if it loads
            val drawable = Coil.imageLoader(this).executeBlocking(request).drawable
            val bitmap = drawable?.toBitmap()

            if (bitmap != null) {
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                )
                displayNotification(notificationBuilder)
            }

        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val db = context.getStampsDB()
                val image = data["image"] ?: ""
                Notification.from(db, id, title ?: "", message ?: "", image)
            }

            // With no image, the full body text is shown in expanded form and the notification is
            // always posted.
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
            displayNotification(notificationBuilder)
        }
    }

    private fun displayNotification(notificationBuilder: NotificationCompat.Builder) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; the channel id is also used as its user-visible
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The id is random in 0 to 999, so posts usually stack; a repeated id replaces the earlier
        // notification.
        notificationManager.notify(Random.nextInt(0, 1000), notificationBuilder.build())

    }
}
