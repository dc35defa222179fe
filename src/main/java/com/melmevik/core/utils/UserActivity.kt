package com.melmevik.core.utils

import android.content.Context
import com.melmevik.core.api.RetrofitInstance
import com.melmevik.core.api.utils.NetworkUtils.toRequestBody
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

object UserActivity {

    /**
     * Reports an app session to the loyalty API in the background, without waiting or telling
     * the outcome. Dates go as Unix seconds; null values are left out of the body.
     */
    fun recordSession(
        context: Context,
        key: String?,
        openDate: Date,
        loginDate: Date?,
        signUpDate: Date?,
        userId: Int?
    ) {
        val body = JSONObject().apply {
            put("push_notification_key", key)
            put("open_date", openDate.time / 1000)
            put("login_date", loginDate?.let { it.time / 1000 })
            put("sign_up_date", signUpDate?.let { it.time / 1000 })
            put("user", userId)
        }
        val service = RetrofitInstance.activityApiServices(context)
        CoroutineScope(Dispatchers.IO).launch {
            // A session that can't be recorded is dropped.
            runCatching { service.recordSession(body.toRequestBody()) }
        }
    }
}
