/*
 * Holds a stamp deduction as notes, a stamp count and an integer status.
 */
package com.melmevik.core.api.models

data class StampsDeductionApiModel(
    val notes: String,
    val stamps: Int,
    val status: Int
)
