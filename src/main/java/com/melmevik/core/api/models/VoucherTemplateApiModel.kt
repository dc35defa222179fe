package com.melmevik.core.api.models

import com.squareup.moshi.Json

/**
 * What a voucher was issued from. A group may come as group_id, as a group object, or both.
 */
data class VoucherTemplateApiModel(
    val name: String,
    val description: String?,
    val instructions: String?,
    @Json(name = "group_id") val groupId: Int?,
    val group: Group?,
    @Json(name = "landscape_picture_url") val landscapePictureUrl: String?,
    @Json(name = "merchant_id") val merchantId: Int?,
    @Json(name = "extra_data") val extraData: VoucherExtraDataApiModel?
)
