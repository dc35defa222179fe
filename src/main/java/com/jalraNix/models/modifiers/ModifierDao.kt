/*
 * Reads modifiers by id, code or variant and clears their active flag. The variant queries join
 * modifiers to variants through variant_modifier_cross_ref, and the concrete filter(variantId,
 * isActive) picks between the active-only query and the any-state one.
 */
package com.jalraNix.models.modifiers

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
abstract class ModifierDao : BaseDao<Modifier> {

    /**
     * Clears is_active on every modifier, whatever its merchant.
     */
    @Query("UPDATE modifiers SET is_active = 0")
    abstract fun deactivateAll()

    @Query("SELECT * FROM modifiers WHERE is_active = 1")
    abstract fun isActive(): List<Modifier>

    /**
     * Ignores is_active, so a deactivated modifier is still returned; the result is null when the
     * id is absent.
     */
    @Query("SELECT * FROM modifiers WHERE modifier_id = :id")
    abstract fun by(id: Int): Modifier?

    @Query("SELECT * FROM modifiers WHERE modifier_id IN (:ids)")
    abstract fun byIds(ids: Collection<Int>): List<Modifier>

    /** Active modifiers of an active variant. */
    @Query("SELECT modifiers.* FROM modifiers INNER JOIN variant_modifier_cross_ref ON variants.variant_id = variant_modifier_cross_ref.variant_id INNER JOIN variants ON modifiers.modifier_id = variant_modifier_cross_ref.modifier_id WHERE modifiers.is_active = 1 AND variants.is_active = 1 AND variants.variant_id = :variantId")
    abstract fun filter(variantId: Int): List<Modifier>

    /**
     * Also ignores is_active; codes with no row are simply missing from the result.
     */
    @Query("SELECT * FROM modifiers WHERE code IN (:codes)")
    abstract fun filter(codes: List<String>): List<Modifier>

    /** Every modifier of a variant, active or not. */
    @Query("SELECT modifiers.* FROM modifiers INNER JOIN variant_modifier_cross_ref ON variants.variant_id = variant_modifier_cross_ref.variant_id INNER JOIN variants ON modifiers.modifier_id = variant_modifier_cross_ref.modifier_id WHERE variants.variant_id = :variantId")
    abstract fun filterAll(variantId: Int): List<Modifier>

    /**
     * Runs the same SQL text as filter(variantId).
     */
    @Query("SELECT modifiers.* FROM modifiers INNER JOIN variant_modifier_cross_ref ON variants.variant_id = variant_modifier_cross_ref.variant_id INNER JOIN variants ON modifiers.modifier_id = variant_modifier_cross_ref.modifier_id WHERE modifiers.is_active = 1 AND variants.is_active = 1 AND variants.variant_id = :variantId")
    abstract fun byVariant(variantId: Int): List<Modifier>

    /** isActive true gives filter(variantId), false filterAll(variantId). */
    fun filter(variantId: Int, isActive: Boolean): List<Modifier> = if (isActive) filter(variantId) else filterAll(variantId)
}
