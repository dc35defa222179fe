package com.jalraNix.payments

/** Card brands that Fiserv tokenizes; sent by name. */
enum class FiservCreditCardType {
    VISA,
    MASTERCARD,
    JCB,
    UNIONPAY,
    AMERICAN_EXPRESS
}
