/*
 * Carries one redemption record: a name, stamp count, integer status and optional channel.
 */
package com.melmevik.core.api.models

data class RedemptionApiModel(
    val channel: String?,
    val name: String,
    val stamps: Int,
    val status: Int
)
