/*
 * Immutable value carrying a single status string.
 */
package com.melmevik.core.api.models

data class AnonymizeApiModel(
    val status: String
)
