/*
 * Ties each build country to its settings. Each entry pairs the code that is matched against
 * BuildConfig.COUNTRY_CODE with a BaseConfig of phone prefix, flag, payment gateway, order types
 * and site pages. The contact helper builds those pages by appending paths to the site root. The
 * companion resolves the current entry once, when the class is initialised.
 */
package com.tormerio.android.core

import com.OrderType
import com.ixdavik.PaymentGateway
import com.tormerio.android.BuildConfig
import com.tormerio.android.R
import com.tormerio.android.core.countryConfig.BaseConfig

/** The country the app is built for (BuildConfig.COUNTRY_CODE) and its settings. */
enum class CountryConfig(val code: String, @get:JvmName("baseConfig") val config: BaseConfig) {

    /**
     * Singapore pays through FISERV. Its termsUrl, for example, is its site root followed by
     * "terms".
     */
    SG(
        "sg",
        BaseConfig(
            mobilePhoneCode = "+65",
            flagResource = R.drawable.ic_flag_sg,
            paymentGateway = PaymentGateway.FISERV,
            activeOrderType = listOf(OrderType.DELIVERY, OrderType.DINE_IN, OrderType.PICKUP),
            contact = contact("https://www.tormerio.sg/")
        )
    ),
    /**
     * Malaysia differs from Singapore only in phone prefix, flag, site and the RAZERPAY gateway.
     */
    MY(
        "my",
        BaseConfig(
            mobilePhoneCode = "+60",
            flagResource = R.drawable.ic_flag_my,
            paymentGateway = PaymentGateway.RAZERPAY,
            activeOrderType = listOf(OrderType.DELIVERY, OrderType.DINE_IN, OrderType.PICKUP),
            contact = contact("https://www.tormerio.my/")
        )
    );

    /**
     * This returns the same BaseConfig as the config property, which JVM callers see as
     * baseConfig().
     */
    fun getConfig(): BaseConfig = config

    /**
     * This config is the CountryConfig entry, not a BaseConfig, and JVM callers see it as
     * current(). The match is exact and case-sensitive, so a code of "MY" in capitals matches
     * nothing and yields SG.
     */
    companion object {
        /** The build's country; a code that names none is Singapore. */
        @get:JvmName("current")
        val config: CountryConfig = entries.firstOrNull { it.code == BuildConfig.COUNTRY_CODE } ?: SG

        /**
         * This returns the same value as config, for callers that want a function.
         */
        fun getConfig(): CountryConfig = config
    }
}

/** The pages of the country's site. */
private fun contact(site: String) = BaseConfig.Contact(
    contactUsUrl = "${site}contact-us",
    aboutUsUrl = "${site}about-us",
    faqUrl = "${site}faq",
    termsUrl = "${site}terms",
    privacyPolicyUrl = "${site}privacy-policy"
)
