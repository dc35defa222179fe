package com.tormerio.android.api.models

import com.squareup.moshi.Json
import com.melmevik.core.api.models.Group
import com.melmevik.core.api.models.RedeemRewardMembershipAPIModel
import com.melmevik.core.api.models.VoucherExtraDataApiModel

// The loyalty API's answers as the app's older reward and voucher copies read them (models.rewards, models.vouchers);
// where the loyalty core reads the same shape, its classes are used.

typealias RewardAPIModel = com.melmevik.core.api.models.RewardAPIModel

typealias RewardsAPIModel = com.melmevik.core.api.models.RewardsAPIModel

typealias MembershipRequirementApiModel = com.melmevik.core.api.models.MembershipRequirementApiModel

typealias StampsTransactionAddApiModel = com.melmevik.core.api.models.TransactionAddApiModel

/** A voucher issued to the member; voucherId, when sent, wins over id. Dates are "yyyy-MM-dd". */
data class VoucherApiModel(
    val id: Int,
    @Json(name = "voucher_id") val voucherId: Int?,
    val code: String?,
    val template: VoucherTemplateApiModel?,
    @Json(name = "html_terms_and_conditions") val htmlTermsAndConditions: String?,
    @Json(name = "terms_and_conditions") val termsAndConditions: String?,
    @Json(name = "is_active") val isActive: Boolean?,
    val notes: String?,
    val quantity: Int?,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "end_date") val endDate: String?
)

data class VoucherTemplateApiModel(
    val id: Int?,
    val name: String,
    val description: String?,
    val instructions: String?,
    @Json(name = "group_id") val groupId: Int?,
    val group: Group?,
    @Json(name = "landscape_picture_url") val landscapePictureUrl: String?,
    @Json(name = "merchant_id") val merchantId: Int?,
    @Json(name = "extra_data") val extraData: VoucherExtraDataApiModel?
)

/** The member's vouchers by how they were issued, and their templates' groups. */
data class VouchersApiModel(
    val assigned: List<VoucherApiModel>?,
    val anniversary: List<VoucherApiModel>?,
    val birthday: List<VoucherApiModel>?,
    val signup: List<VoucherApiModel>?,
    @Json(name = "template_groups") val templateGroups: List<Group> = emptyList()
)

data class RedeemRewardAPIModel(
    val membership: RedeemRewardMembershipAPIModel,
    val voucher: VoucherApiModel
)
