package com.tormerio.android.core

import android.content.Context
import java.util.Date

/**
 * What UserActivity.recordSession reports of the app's use: when it was last opened, when the member signed in and
 * registered, and the member's id; null for what never happened.
 */
data class SessionActivityData(
    val openDate: Date?,
    val loginDate: Date?,
    val registrationDate: Date?,
    val userId: Int?
) {
    companion object {
        fun get(context: Context): SessionActivityData {
            val preferences = Preferences(context)
            fun date(key: String) = preferences.getLong(key).takeIf { it > 0 }?.let { Date(it) }
            return SessionActivityData(
                openDate = date("openDate"),
                loginDate = date("loginDate"),
                registrationDate = date("registrationDate"),
                userId = preferences.getInt("activityUserId").takeIf { it > 0 }
            )
        }
    }
}
