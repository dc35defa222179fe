/*
 * Holds an optional stamp count for a reward membership redemption payload.
 */
package com.melmevik.core.api.models

data class RedeemRewardMembershipAPIModel(
    val stamps: Int?,
)
