/*
 * Pairs a membership object with a voucher object, both declared as non-null properties.
 */
package com.melmevik.core.api.models

data class RedeemRewardAPIModel(
    val membership: RedeemRewardMembershipAPIModel,
    val voucher: VoucherApiModel
)
