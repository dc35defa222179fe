package com.tormerio.android.core

import com.tormerio.android.R

/** A member's tier: value is the status the API sends, with its name, colour and name resource. */
enum class MembershipSchema(val value: Int, val display: String, val colorResource: Int, val displayResource: Int) {
    RED(0, "Red", R.color.tims_red, R.string.tier_red),
    SILVER(1, "Silver", R.color.grey, R.string.tier_silver),
    GOLD(2, "Gold", R.color.orange, R.string.tier_gold)
}
