package com.api.models

/** Page where the user enters a card to be tokenized. */
data class CreditCardTokenizationAPIModel(
    val url: String?
)
