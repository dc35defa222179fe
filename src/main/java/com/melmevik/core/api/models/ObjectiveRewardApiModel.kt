/*
 * Moshi decodes one objective reward, giving its stamp count and an is_active flag.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class ObjectiveRewardApiModel(
    val id: Int,
    @Json(name = "is_active")
    val isActive: Boolean,
    val stamps: Int
)
