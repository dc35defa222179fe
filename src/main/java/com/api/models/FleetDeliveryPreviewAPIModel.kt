package com.api.models

/** Delivery quote from the fleet service; internal is the quote of the store's own fleet. */
data class FleetDeliveryPreviewAPIModel(
    val internal: Quote
) {
    data class Quote(
        val price: Double?
    )
}
