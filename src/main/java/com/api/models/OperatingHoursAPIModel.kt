package com.api.models

/**
 * The order times a store offers on one date, from Store.getOperatingHours.
 */
data class OperatingHoursAPIModel(
    val hours: List<OperatingHourAPIModel>
)
