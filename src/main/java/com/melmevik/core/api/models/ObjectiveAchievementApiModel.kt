/*
 * Moshi decodes an objective achievement here, mapping JSON keys is_active and objective_id to
 * camelCase properties.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class ObjectiveAchievementApiModel(
    val id: Int,
    val created: Long,
    @Json(name = "is_active")
    val isActive: Boolean,
    val quantity: Int,
    @Json(name = "objective_id")
    val objectiveId: Int
)
