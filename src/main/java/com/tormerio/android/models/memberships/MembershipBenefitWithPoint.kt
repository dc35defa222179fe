/*
 * Room keeps benefit points in membership_benefit_points, and MembershipBenefitWithPoint loads one
 * MembershipBenefit together with every point whose benefit_id equals the benefit's id column.
 */
package com.tormerio.android.models.memberships

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Relation

/** One line of what a benefit gives. */
@Entity(tableName = "membership_benefit_points")
data class MembershipBenefitPoint(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "benefit_id") val benefitId: Int,
    val description: String
)

data class MembershipBenefitWithPoint(
    @Embedded val benefit: MembershipBenefit,
    @Relation(parentColumn = "id", entityColumn = "benefit_id") val points: List<MembershipBenefitPoint>
)
