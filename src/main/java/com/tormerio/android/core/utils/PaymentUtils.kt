package com.tormerio.android.core.utils

import android.content.Context
import com.jalraNix.models.orders.Order
import com.jalraNix.models.userPaymentInfo.FiservPaymentData
import com.tormerio.android.core.Preferences

object PaymentUtils {

    /**
     * The card that the Fiserv page last tokenized, for the signed-in member: the web view keeps what the page hands
     * back under "fiservToken", "fiservCardSuffix" and "fiservCardType". Null without a token or a member. The card
     * is the member's whether it came from paying order or from adding it; reads the database, so off the main thread.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getFiservPaymentData(context: Context, order: Order? = null): FiservPaymentData? {
        val preferences = Preferences(context)
        val token = preferences.getString("fiservToken") ?: return null
        val user = context.getTimsDB().userDao().first() ?: return null
        return FiservPaymentData(
            token,
            preferences.getString("fiservCardSuffix") ?: "",
            preferences.getString("fiservCardType") ?: "",
            user.id
        )
    }
}
