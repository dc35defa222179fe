package com.tormerio.android.core

/** The tiers in ascending order, value as MembershipSchema's. */
enum class TierLevel(val value: Int) {
    RED(0),
    SILVER(1),
    GOLD(2)
}
