package com.api.models

/** An item that can't be ordered; code is its variant code. */
data class PreviewAPIErrorInvalidItem(
    val code: String
)
