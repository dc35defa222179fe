/*
 * Reads the stored benefits by tier or one benefit with its points, and replaceAll swaps the
 * benefit and point tables together.
 */
package com.tormerio.android.models.memberships

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.jalraNix.utils.BaseDao

@Dao
abstract class MembershipBenefitDao : BaseDao<MembershipBenefit> {

    /** In tier order. */
    @Query("SELECT * FROM membership_benefits ORDER BY tier")
    abstract fun all(): List<MembershipBenefit>

    /**
     * The relation loads the benefit and its points in separate queries, and the transaction makes
     * them read one consistent state.
     */
    @Transaction
    @Query("SELECT * FROM membership_benefits WHERE id = :benefitId")
    abstract fun getMembershipBenefitWithPoint(benefitId: Int): MembershipBenefitWithPoint?

    @Insert
    abstract suspend fun createPoints(points: List<MembershipBenefitPoint>)

    @Query("DELETE FROM membership_benefits")
    abstract suspend fun clear()

    @Query("DELETE FROM membership_benefit_points")
    abstract suspend fun clearPoints()

    /**
     * All four steps share one transaction, so if any throws, the old benefits and points stay.
     */
    @Transaction
    open suspend fun replaceAll(benefits: List<MembershipBenefit>, points: List<MembershipBenefitPoint>) {
        // Both tables are emptied before any insert, so ids from the new data cannot collide with
        // old rows.
        clear()
        clearPoints()
        bulkCreate(benefits)
        createPoints(points)
    }
}
