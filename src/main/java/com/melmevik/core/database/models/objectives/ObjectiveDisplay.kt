package com.melmevik.core.database.models.objectives

import androidx.room.Embedded
import androidx.room.Relation

/**
 * An objective with the member's achievements of it; none means not yet achieved.
 */
data class ObjectiveDisplay(
    @Embedded
    val objective: Objective,
    @Relation(parentColumn = "id", entityColumn = "objectiveId")
    val achievements: List<ObjectiveAchievement>
)
