package com.api.models

import com.squareup.moshi.Json

/**
 * A null latitude or longitude means the store has no location. tagIds are converted with toInt
 * into the store's tag cross-references.
 */
data class OmniStoreAPIModel(
    val id: Int,
    val code: String,
    val name: String,
    val address: String?,
    val phone: String?,
    @Json(name = "postal_code") val postalCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val regency: String?,
    val province: String?,
    @Json(name = "tag_ids") val tagIds: List<Long>?,
    /** Absent when the sync asks for no operating hours. */
    @Json(name = "operating_hours") val operatingHours: List<StoreOperatingHourAPIModel> = emptyList(),
    @Json(name = "is_available_for_delivery") val isAvailableForDelivery: Boolean?,
    @Json(name = "require_table_assignment") val requireTableAssignment: Boolean
)
