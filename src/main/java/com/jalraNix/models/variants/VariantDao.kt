/*
 * Reads and deactivates variants, choosing rows by product, code, id, stock flag or availability.
 * The availability reads LEFT JOIN variant_availability_group_cross_ref and GROUP BY a key, so a
 * variant linked to several groups yields one row. The joined availability_group_id comes from one
 * of those links, or is null without any. filterWithAvailability groups by product_id, keeping one
 * variant per product; the query does not fix which one. The Kotlin overloads at the end pick
 * between the active-only and any-state queries by an isActive flag.
 */
package com.jalraNix.models.variants

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
abstract class VariantDao : BaseDao<Variant> {

    @Query("UPDATE variants SET is_active = 0")
    abstract fun deactivateAll()

    /**
     * Variants of other products keep their flag.
     */
    @Query("UPDATE variants SET is_active = 0 WHERE product_id = :productId")
    abstract fun deactivateByProduct(productId: Int)

    @Query("SELECT * FROM variants WHERE is_active = 1")
    abstract fun isActive(): List<Variant>

    /**
     * Includes inactive variants.
     */
    @Query("SELECT * FROM variants")
    abstract fun all(): List<Variant>

    /**
     * Returns active variants marked available at all times, each once; group links play no part
     * in the match.
     */
    @Query("SELECT variants.*, variant_availability_group_cross_ref.availability_group_id AS `availability_group_id` FROM variants LEFT JOIN variant_availability_group_cross_ref ON variants.variant_id = variant_availability_group_cross_ref.variant_id WHERE is_active = 1 AND variants.available_at_all_times = 1 GROUP BY variants.variant_id")
    abstract fun getAvailableAtAllTimes(): List<Variant>

    @Query("SELECT * FROM variants WHERE product_id = :productId AND is_active = 1")
    abstract fun filter(productId: Int): List<Variant>

    /** Active variants of the product that are available at all times or in one of the groups. */
    @Query("SELECT variants.*, variant_availability_group_cross_ref.availability_group_id AS `availability_group_id` FROM variants LEFT JOIN variant_availability_group_cross_ref ON variants.variant_id = variant_availability_group_cross_ref.variant_id WHERE variants.product_id = :productId AND variants.is_active = 1 AND (variants.available_at_all_times = 1 OR `availability_group_id` IN (:availabilityGroupId)) GROUP BY variants.variant_id")
    abstract fun filter(productId: Int, availabilityGroupId: List<Int>): List<Variant>

    /**
     * Matches by code alone, so inactive variants are returned too; an empty list returns none.
     */
    @Query("SELECT * FROM variants WHERE variants.code IN (:codes)")
    abstract fun filter(codes: List<String>): List<Variant>

    /**
     * Returns every variant of the product, whatever its is_active.
     */
    @Query("SELECT * FROM variants WHERE product_id = :productId")
    abstract fun filterAll(productId: Int): List<Variant>

    /**
     * Works as filter(productId, groups) without the is_active test. Example: a variant linked to
     * groups 1 and 5, asked with [5], keeps its row for group 5 and appears once. Asked with [],
     * only variants available at all times remain.
     */
    @Query("SELECT variants.*, variant_availability_group_cross_ref.availability_group_id AS `availability_group_id` FROM variants LEFT JOIN variant_availability_group_cross_ref ON variants.variant_id = variant_availability_group_cross_ref.variant_id WHERE variants.product_id = :productId AND (variants.available_at_all_times = 1 OR `availability_group_id` IN (:availabilityGroupId)) GROUP BY variants.variant_id")
    abstract fun filterAll(productId: Int, availabilityGroupId: List<Int>): List<Variant>

    /** One active variant per product, available at all times or in one of the groups. */
    @Query("SELECT variants.*, variant_availability_group_cross_ref.availability_group_id AS `availability_group_id` FROM variants LEFT JOIN variant_availability_group_cross_ref ON variants.variant_id = variant_availability_group_cross_ref.variant_id WHERE variants.is_active = 1 AND (variants.available_at_all_times = 1 OR `availability_group_id` IN (:availabilityGroupId)) GROUP BY variants.product_id")
    abstract fun filterWithAvailability(availabilityGroupId: List<Int>): List<Variant>

    /**
     * Matches any state and returns null for an unknown id; the list overload below returns active
     * variants only.
     */
    @Query("SELECT * FROM variants WHERE variant_id = :id")
    abstract fun by(id: Int): Variant?

    @Query("SELECT * FROM variants WHERE is_active = 1 AND variant_id IN (:ids)")
    abstract fun by(ids: List<Int>): List<Variant>

    /**
     * Returns out-of-stock variants whether active or not.
     */
    @Query("SELECT variants.* FROM variants WHERE variants.out_of_stock = 1")
    abstract fun getOutOfStocksVariants(): List<Variant>

    /** isActive true gives filter(productId), false filterAll(productId). */
    fun filter(productId: Int, isActive: Boolean): List<Variant> = if (isActive) filter(productId) else filterAll(productId)

    /**
     * isActive chooses between the active-only and any-state availability queries.
     */
    fun filter(productId: Int, availabilityGroupIds: List<Int>, isActive: Boolean): List<Variant> =
        if (isActive) filter(productId, availabilityGroupIds) else filterAll(productId, availabilityGroupIds)
}
