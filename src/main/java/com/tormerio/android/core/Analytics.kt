package com.tormerio.android.core

import android.content.Context
import android.content.Intent
import android.util.Log

/** Analytics events. No analytics service is part of this build: events go to the log under the tag "Analytics". */
object Analytics {

    fun log(event: String) {
        Log.i("Analytics", event)
    }

    /** A notification was opened: its template and analytics key, as NotificationService put them on the intent. */
    fun setEventClick(intent: Intent, context: Context) = log(
        "notification_click template_code=${intent.getStringExtra("template_code")} " +
            "template_id=${intent.getStringExtra("template_id")} analytics_key=${intent.getStringExtra("analytics_key")}"
    )
}
