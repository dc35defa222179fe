/*
 * Carries a merchant's numeric id and name, both required and non-null.
 */
package com.melmevik.core.api.models

data class MerchantApiModel(
    val id: Int,
    val name: String,
)
