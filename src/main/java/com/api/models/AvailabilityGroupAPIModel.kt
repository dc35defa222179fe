package com.api.models

/**
 * A set of time slots in which the variants linked to it can be ordered.
 */
data class AvailabilityGroupAPIModel(
    val id: Int,
    val slots: List<AvailabilitySlotAPIModel>
)
