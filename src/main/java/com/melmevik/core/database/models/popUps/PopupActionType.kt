package com.melmevik.core.database.models.popUps

/**
 * What a pop-up's button does with its action target: open the URL, the rewards tab, a reward
 * (target: reward id), the vouchers list, a voucher, or claim one (target: voucher template id).
 */
enum class PopupActionType(val value: Int) {
    URL(1),
    REWARD(2),
    REWARD_DETAIL(3),
    VOUCHER(4),
    VOUCHER_DETAIL(5),
    CLAIM_VOUCHER(6);

    companion object {
        /**
         * Returns null for an unknown value instead of throwing.
         */
        fun byValue(value: Int) = values().firstOrNull { it.value == value }
    }
}
