package com.api.models

/**
 * A promotion found by its code. Its application lists the free items that it adds, if any.
 */
data class OmniSearchPromotionApiModel(
    val name: String?,
    val description: String?,
    val application: PromotionApplicationApiModel?
)
