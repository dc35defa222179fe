package com.tormerio.android.core

import android.content.Context

/**
 * When each kind of data was last fetched. The times are the loyalty core's (com.melmevik.core_utils.Sync), in the
 * one store that Preferences also reads, so a key set by either is seen by both.
 */
object Sync {

    /** A sync key with the minutes its data stays fresh. */
    class SyncData(val key: String, val interval: Int)

    /** The menu of the chosen store. */
    val SYNC_INVENTORIES = SyncData("sync-inventories", 15)

    fun setSyncTime(context: Context, key: String) = com.melmevik.core_utils.Sync.setSyncTime(context, key)

    /** True when key was never synced, was deleted, or was synced more than minutes ago. */
    fun isNeeded(context: Context, key: String, minutes: Int): Boolean =
        com.melmevik.core_utils.Sync.isNeeded(context, key, minutes)

    fun deleteSync(context: Context, key: String) = Preferences(context).delete(key)
}
