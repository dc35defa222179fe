package com.api.models

/**
 * A promotion found by its code for the cart; code and name are what Cart.setPromotion keeps.
 */
data class PromotionAPIModel(
    val code: String,
    val name: String
)
