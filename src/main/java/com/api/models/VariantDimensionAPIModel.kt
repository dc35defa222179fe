/*
 * Sides of a variant, read from VariantAPIModel.dimension; each may be null.
 */
package com.api.models

data class VariantDimensionAPIModel(
    val length: Double?,
    val width: Double?,
    val height: Double?
)
