package com.melmevik.core_utils

import android.content.Context

/**
 * When each kind of data was last fetched, by key, kept in the "sync" shared preferences as epoch
 * milliseconds.
 */
object Sync {

    private const val PREFERENCES = "sync"

    fun setSyncTime(context: Context, key: String) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putLong(key, System.currentTimeMillis()).apply()
    }

    /** True when key was never synced or was synced more than minutes ago. */
    fun isNeeded(context: Context, key: String, minutes: Int): Boolean {
        val last = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getLong(key, 0)
        return System.currentTimeMillis() - last > minutes * 60_000L
    }
}
