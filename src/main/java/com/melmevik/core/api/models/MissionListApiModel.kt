/*
 * Groups nullable lists of mission templates, objectives and achievements, with the templates read
 * from the mission_templates key.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class MissionListApiModel(

    @Json(name = "mission_templates")
    val missionTemplates: List<MissionApiModel>?,

    val objectives: List<ObjectiveApiModel>?,

    val achievements: List<ObjectiveAchievementApiModel>?
)
