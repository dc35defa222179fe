package com.tormerio.android.core.countryConfig

import com.OrderType
import com.ixdavik.PaymentGateway

/**
 * What differs between the countries the app is built for. activeOrderType lists the order types that can be
 * ordered; an empty list means ordering is not open yet.
 */
class BaseConfig(
    val mobilePhoneCode: String,
    val flagResource: Int,
    val paymentGateway: PaymentGateway,
    val activeOrderType: List<OrderType>,
    val contact: Contact
) {
    /** The pages the app opens in its web view. */
    class Contact(
        val contactUsUrl: String,
        val aboutUsUrl: String,
        val faqUrl: String,
        val termsUrl: String,
        val privacyPolicyUrl: String
    )
}
