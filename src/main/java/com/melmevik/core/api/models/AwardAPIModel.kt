/*
 * Immutable value pairing an award name with its stamp count.
 */
package com.melmevik.core.api.models

data class AwardAPIModel(
    val stamps: Int,
    val name: String
)
