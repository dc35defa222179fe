/*
 * Moshi decodes an objective here; rewards is nullable, so a null rewards value still parses.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class ObjectiveApiModel(
    val id: Int,
    val name: String,
    val description: String,
    val priority: Int,
    val type: Int,
    @Json(name = "mission_template_id")
    val missionTemplateId: Int,
    val rewards: List<ObjectiveRewardApiModel>?
)
