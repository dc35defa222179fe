/*
 * Bundles customer, membership and transaction models with a user id whose property name is itself
 * the snake_case JSON key.
 */
package com.melmevik.core.api.models

data class TransactionAddApiModel(
    val customer: CustomerApiModel,
    val membership: MembershipApiModel,
    val transaction: TransactionApiModel,
    val user_id: Int
)
