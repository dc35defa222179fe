package com.ixdavik

/**
 * The gateway that takes card payments: the country config names it.
 */
enum class PaymentGateway {
    FISERV,
    RAZERPAY
}
