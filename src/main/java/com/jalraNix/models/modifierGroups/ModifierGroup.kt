package com.jalraNix.models.modifierGroups

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.api.models.ModifierGroupAPIModel
import com.jalraNix.utils.OmniDB

/**
 * A set of modifiers chosen together, with how many may be chosen. typeValue holds a
 * ModifierGroupType value, displayTypeValue a ModifierGroupDisplayType value.
 */
@Entity(tableName = "modifier_groups")
data class ModifierGroup(
    @PrimaryKey var id: Int,
    var name: String,
    var code: String,
    var minQuantity: Int? = null,
    var maxQuantity: Int? = null,
    var typeValue: Int = 0,
    var displayTypeValue: Int = 0,
    var position: Int = 0,
    var required: Boolean = false,
    var merchantId: Int = 0,
    var isActive: Boolean = true
) {
    /** Whether at least one modifier of the group must be chosen. */
    @get:Ignore val isRequired: Boolean get() = required

    /** Whether add-to-cart waits for this group: a required group or one with a positive minQuantity. */
    val isRequireToSelected: Boolean get() = required || (minQuantity ?: 0) > 0

    companion object {

        /** Stores every modifier group of the response, active, for this merchant. */
        suspend fun from(apiModels: List<ModifierGroupAPIModel>, merchantId: Int, db: OmniDB) {
            val groups = apiModels.map {
                ModifierGroup(
                    id = it.id,
                    name = it.name,
                    code = it.code,
                    minQuantity = it.minQuantity,
                    maxQuantity = it.maxQuantity,
                    typeValue = it.type,
                    displayTypeValue = it.displayType ?: 0,
                    position = it.position,
                    required = it.required,
                    merchantId = merchantId
                )
            }
            if (groups.isNotEmpty()) db.modifierGroupDao().bulkCreate(groups)
        }
    }
}
