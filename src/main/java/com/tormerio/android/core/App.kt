package com.tormerio.android.core

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.melmevik.core.StampsCore
import com.tormerio.android.api.Server

/** The application: points the cores at the stored environment's servers and restores the member's session. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Server.setEnvironment(this, Server.getEnvironment(this))
        StampsCore.sessionKey = Session.getSessionKey(this)
        refreshFCMToken(this)
    }

    companion object {
        /**
         * Session.FCM_KEY becomes the stored push token, then the one Firebase hands out. A build without a Firebase
         * project (no FirebaseApp, as under Robolectric) keeps the stored one: NotificationService.onNewToken stores it.
         */
        fun refreshFCMToken(context: Context) {
            Session.FCM_KEY = Preferences(context).getString("fcmToken")
            if (FirebaseApp.getApps(context).isEmpty()) return
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                Preferences(context)["fcmToken"] = token
                Session.FCM_KEY = token
            }
        }
    }
}
