/*
 * Merchant reference that keeps only its id; Moshi skips any other key.
 */
package com.api.models

data class MerchantAPIModel(
    val id: Int
)
