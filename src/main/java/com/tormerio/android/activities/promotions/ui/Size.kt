package com.tormerio.android.activities.promotions.ui

/**
 * Card size of a PromotionAdapter: FULL keeps the inflated layout, SMALL is the home carousel card.
 */
enum class Size {
    FULL,
    SMALL
}
