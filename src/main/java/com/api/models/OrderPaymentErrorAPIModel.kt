package com.api.models

/** No field of a payment error message is read by the app, so every key is skipped. */
class OrderPaymentErrorAPIModel
