package com.api.models

/**
 * Body of the promotion fetch. A null list stores nothing.
 */
data class PromotionApiModels(
    val promotions: List<PromotionApiModelV2>?
)
