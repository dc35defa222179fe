/*
 * Immutable value bundling a group's numeric id with its name and code.
 */
package com.melmevik.core.api.models

data class Group(
    val id: Int,
    val name: String,
    val code: String
)
