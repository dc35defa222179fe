package com.tormerio.android.core

import android.content.Context
import com.google.gson.Gson
import com.melmevik.core.StampsCore
import com.tormerio.android.api.models.PointConversionApiModel
import com.tormerio.android.models.User

/**
 * The signed-in member: the session key of the app's API, which the loyalty core sends too (StampsCore.sessionKey).
 * Signed out when no key is stored.
 */
object Session {

    /** The device's push token as last known (App.refreshFCMToken), sent with sessions and orders; null until known. */
    var FCM_KEY: String? = null

    private const val SESSION_KEY = "sessionKey"
    private const val POINT_CONVERSION = "pointConversion"
    private const val FEATURED_GROUP = "featuredGroup"

    fun isAuthenticated(context: Context): Boolean = !Preferences(context).getString(SESSION_KEY).isNullOrEmpty()

    /** The stored key, or "" when signed out. */
    fun getSessionKey(context: Context): String = Preferences(context).getString(SESSION_KEY) ?: ""

    /** Signs the member in: the key is kept and handed to the loyalty core. */
    fun bootstrap(context: Context, sessionKey: String) {
        Preferences(context)[SESSION_KEY] = sessionKey
        StampsCore.sessionKey = sessionKey
    }

    /** Signs out: the key, the stored member and the point conversion go. Runs the database off the main thread. */
    fun clear(context: Context) {
        Preferences(context).run {
            delete(SESSION_KEY)
            delete(POINT_CONVERSION)
            delete(User.KEY)
        }
        StampsCore.sessionKey = ""
        TormeRioDatabase.getInstance(context).userDao().clear()
    }

    fun setPointConversion(context: Context, settings: PointConversionApiModel) {
        Preferences(context)[POINT_CONVERSION] = Gson().toJson(settings)
    }

    fun clearPointConversion(context: Context) = Preferences(context).delete(POINT_CONVERSION)

    /** How many stamps a spend earns, as the last user sync sent it; null when it sent none. */
    fun getPointConversion(context: Context): PointConversionApiModel? =
        Preferences(context).getString(POINT_CONVERSION)?.let { Gson().fromJson(it, PointConversionApiModel::class.java) }

    /**
     * Remote config is not part of this build (no such service here): the values it would bring, the featured group,
     * stay as stored under their preference keys.
     */
    fun fetchFromRemoteConfig(context: Context) = Analytics.log("remote config: using stored values")

    /** Code of the product group shown first in the menu, or null for none. */
    fun getFeaturedGroup(context: Context): String? = Preferences(context).getString(FEATURED_GROUP)

    /** Tags analytics with the member's id and tier. */
    fun setUserProperty(context: Context, user: User) =
        Analytics.log("user ${user.id} tier ${user.membershipStatus.display}")
}
