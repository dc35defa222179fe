package com.api.models

/** Body of the order detail, cancel, change-payment and OVO request endpoints. */
data class OrderDetailAPIModel(
    val order: OrderAPIModel
)
