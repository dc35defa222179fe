/*
 * Moshi decodes one pop-up, mapping snake_case keys such as display_frequency and
 * image_aspect_ratio to camelCase properties. Only actionType is declared nullable. Start and end
 * dates are kept as unparsed strings.
 */
package com.melmevik.core.api.models

import com.squareup.moshi.Json

data class PopUpApiModel(
    val id: Int,
    val content: String,
    val title: String,
    val type: Int,
    @Json(name = "action_target")
    val actionTarget: String,
    @Json(name = "action_type")
    val actionType: Int?,
    @Json(name = "display_frequency")
    val displayFrequency: Int,
    @Json(name = "end_date")
    val endDate: String,
    @Json(name = "html_content")
    val htmlContent: String,
    @Json(name = "image_aspect_ratio")
    val imageAspectRatio: Double,
    @Json(name = "image_url")
    val imageUrl: String,
    @Json(name = "is_active")
    val isActive: Boolean,
    @Json(name = "start_date")
    val startDate: String
)
