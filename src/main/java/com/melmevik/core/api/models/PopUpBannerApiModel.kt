/*
 * Wraps the pop_ups JSON array so Moshi decodes it into a list of pop-ups.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class PopUpBannerApiModel(
    @Json(name = "pop_ups")
    val popUps: List<PopUpApiModel>
)
