package com.melmevik.core.api.models

import com.squareup.moshi.Json

/**
 * The member's vouchers by how they were issued; a missing list is null. An absent
 * template_groups key yields an empty list.
 */
data class VouchersApiModel(
    val assigned: List<VoucherApiModel>?,
    val anniversary: List<VoucherApiModel>?,
    val birthday: List<VoucherApiModel>?,
    val signup: List<VoucherApiModel>?,
    @Json(name = "template_groups") val templateGroups: List<Group> = emptyList()
)
