/*
 * Lists a promotion's free items; variants is null when the key is absent.
 */
package com.api.models

data class PromotionApplicationApiModel(
    val variants: List<PromotionVariantApiModel>?
)
