/*
 * Immutable customer record: id, phone, balance, remaining stamps and status text.
 */
package com.melmevik.core.api.models

data class CustomerApiModel(
    val balance: Int,
    val id: Int,
    val mobile_phone: String,
    val stamps_remaining: Int,
    val status: String
)
