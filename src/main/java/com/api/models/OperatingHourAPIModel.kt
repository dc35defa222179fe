package com.api.models

/**
 * One selectable order time: display is shown to the user, value is stored as the cart's
 * deliveryTime.
 */
data class OperatingHourAPIModel(
    val display: String,
    val value: String
)
