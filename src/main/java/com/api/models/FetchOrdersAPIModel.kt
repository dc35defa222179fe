/*
 * Holds the order list that Moshi reads from the key orders.
 */
package com.api.models

data class FetchOrdersAPIModel(
    val orders: List<OrderAPIModel>
)
