/*
 * fetch calls the membership benefits endpoint. On failure it returns Response.Error, and when the
 * error body is null it hands handleErrorResponse an empty one. On success each benefit becomes an
 * entity row and each of its point strings a MembershipBenefitPoint tied to it by benefitId. These
 * rows replace the stored ones in one transaction, and the FAQs are then replaced in a second one.
 */
package com.tormerio.android.models.memberships

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.api.Response
import com.tormerio.android.api.RetrofitInstance
import com.tormerio.android.api.models.MembershipBenefitsApiModel
import com.tormerio.android.core.MembershipSchema
import com.tormerio.android.core.TormeRioDatabase
import okhttp3.ResponseBody.Companion.toResponseBody

/** What a tier gives; its points are MembershipBenefitPoint rows. */
@Entity(tableName = "membership_benefits")
data class MembershipBenefit(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "tier") val tierValue: Int,
    val title: String,
    val description: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?
) {
    /** Null for a status that names no tier. */
    val tier: MembershipSchema? get() = MembershipSchema.entries.firstOrNull { it.value == tierValue }

    companion object {
        /** The benefits, their points and the FAQs replace the stored ones; on failure the stored ones stay. */
        suspend fun fetch(context: Context, timsDb: TormeRioDatabase): Response<MembershipBenefitsApiModel> {
            val response = RetrofitInstance.membershipApiService(context).benefits()
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                // An empty body stands in when errorBody is null, so the handler always receives a
                // body.
                return Response.Error(NetworkUtils.handleErrorResponse(response.code(), response.errorBody() ?: "".toResponseBody()), response)
            }
            // For example, benefit 3 with points "a" and "b" yields one benefit row and two point
            // rows, both with benefitId 3.
            timsDb.membershipBenefitDao().replaceAll(
                body.benefits.map { MembershipBenefit(it.id, it.tier, it.title, it.description, it.imageUrl) },
                body.benefits.flatMap { benefit -> benefit.points.map { MembershipBenefitPoint(benefitId = benefit.id, description = it) } }
            )
            // This is a separate transaction from the benefits, so it runs only after they have
            // been replaced.
            timsDb.faqDao().replaceAll(body.faqs)
            return Response.Success(body)
        }
    }
}
