package com.tormerio.android.models.banners

/** What tapping a banner opens; value is what the API sends as action_type. Any other value opens the banner's page. */
enum class BannerActionType(val value: Int) {
    WEBLINK(1),
    REWARD(2),
    PRODUCT_DETAIL(3),
    PRODUCT_INDEX_DELIVERY(4),
    PRODUCT_INDEX_DINE_IN(5)
}
