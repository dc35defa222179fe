package com.tormerio.android.api.services

import com.tormerio.android.api.models.MembershipBenefitsApiModel
import com.tormerio.android.api.models.MembershipRequirementApiModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The member's tier on the app's API, as the signed-in member. */
interface MembershipApiService {

    /** The member's spending and what the next tier needs. */
    @GET("memberships/upgrade-requirement/")
    suspend fun upgradeRequirement(@Query("merchant") merchant: Int): Response<MembershipRequirementApiModel>

    @GET("memberships/benefits/")
    suspend fun benefits(): Response<MembershipBenefitsApiModel>
}
