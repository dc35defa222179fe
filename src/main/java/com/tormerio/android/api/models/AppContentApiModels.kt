package com.tormerio.android.api.models

import com.squareup.moshi.Json
import com.tormerio.android.models.banners.Banner
import com.tormerio.android.models.memberships.Faq

/** The home screen's banners now running, in order. */
data class BannersApiModel(
    val banners: List<Banner>
)

/** What each tier gives, and the membership FAQs. */
data class MembershipBenefitsApiModel(
    val benefits: List<MembershipBenefitApiModel>,
    val faqs: List<Faq>
)

/** tier is a MembershipSchema value; points are the lines of what it gives. */
data class MembershipBenefitApiModel(
    val id: Int,
    val tier: Int,
    val title: String,
    val description: String?,
    @Json(name = "image_url") val imageUrl: String?,
    val points: List<String>
)
