/*
 * Loads a variant with every group linked through variant_group_cross_ref, active or not, matching
 * group_id to the group's id.
 */
package com.jalraNix.models.variants

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.jalraNix.models.groups.Group

data class VariantWithGroups(
    @Embedded val variant: Variant,
    @Relation(
        parentColumn = "variant_id",
        entityColumn = "id",
        associateBy = Junction(VariantGroupCrossRef::class, parentColumn = "variant_id", entityColumn = "group_id")
    )
    val groups: List<Group>
)
