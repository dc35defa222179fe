package com.tormerio.android.core

import android.content.Context
import com.api.models.PromotionVariantApiModel
import com.google.gson.Gson
import com.tormerio.android.api.models.MembershipRequirementApiModel

/**
 * The app's key-value store. It is the shared preferences file "sync" that com.melmevik.core_utils.Sync keeps sync
 * times in, so one store holds both: delete() of a sync key makes that data due again (NotificationService drops
 * the user's and the vouchers' this way). Doubles are kept as their raw long bits; a missing key reads 0, 0.0 or null.
 */
class Preferences(context: Context) {

    private val store = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int = 0): Int = store.getInt(key, default)

    fun getLong(key: String): Long = store.getLong(key, 0L)

    fun getDouble(key: String): Double = Double.fromBits(store.getLong(key, 0L))

    fun getString(key: String): String? = store.getString(key, null)

    operator fun set(key: String, value: Int) = store.edit().putInt(key, value).apply()

    operator fun set(key: String, value: Long) = store.edit().putLong(key, value).apply()

    operator fun set(key: String, value: Double) = store.edit().putLong(key, value.toRawBits()).apply()

    operator fun set(key: String, value: String) = store.edit().putString(key, value).apply()

    fun delete(key: String) = store.edit().remove(key).apply()

    /** The free items of the promotion applied to the cart, kept as a JSON array under "promotionItems". */
    var promotionItem: List<PromotionVariantApiModel>
        get() = getString("promotionItems")?.let { Gson().fromJson(it, Array<PromotionVariantApiModel>::class.java).toList() }
            ?: emptyList()
        set(value) = set("promotionItems", Gson().toJson(value))

    /** What the screens show of the member's way to the next tier: totalSpending, upgradeRequiredSpending, upgradeNewStatus. */
    fun setUpgradeRequirement(requirement: MembershipRequirementApiModel) {
        set("totalSpending", (requirement.totalSpending ?: 0).toDouble())
        set("upgradeRequiredSpending", (requirement.upgradeRequiredSpending ?: 0).toDouble())
        set("upgradeNewStatus", requirement.upgradeNewStatus ?: "")
    }

    companion object {
        const val NAME = "sync"
    }
}
