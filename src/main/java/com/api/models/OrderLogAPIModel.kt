package com.api.models

/** action holds an OrderLogStatus id; created is a Unix time in seconds. */
data class OrderLogAPIModel(
    val action: Int,
    val notes: String?,
    val created: Long
)
