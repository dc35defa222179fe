package com.api.models

import com.squareup.moshi.Json

/**
 * Error body of a rejected preview. errorCode "store_is_closed" marks a closed store, extraData
 * lists the items that can't be ordered, and errors.promotion is set when the promotion is invalid.
 */
data class PreviewAPIErrorModel(
    @Json(name = "error_code") val errorCode: String?,
    @Json(name = "error_message") val errorMessage: String?,
    @Json(name = "extra_data") val extraData: ExtraData?,
    val errors: Errors?
) {
    data class ExtraData(
        @Json(name = "invalid_items") val invalidItems: List<PreviewAPIErrorInvalidItem>?
    )

    data class Errors(
        val promotion: List<String>?
    )
}
