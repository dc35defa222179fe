/*
 * Maps menu groups from the inventory API model onto rows of the groups table and stores them in
 * one bulk write.
 */
package com.jalraNix.models.groups

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ProductGroupType
import com.api.models.GroupAPIModel
import com.jalraNix.utils.OmniDB

/** A menu category. typeValue holds a ProductGroupType value; variants join it through VariantGroupCrossRef. */
@Entity(tableName = "groups")
data class Group(
    @PrimaryKey var id: Int,
    var name: String?,
    var code: String,
    var position: Int = 0,
    var level: Int = 0,
    var parentId: Int? = null,
    var image: String? = null,
    var description: String? = null,
    var typeValue: Int = ProductGroupType.REGULAR.value,
    var availableForDelivery: Boolean = true,
    var availableForDineIn: Boolean = true,
    var merchantId: Int = 0,
    var isActive: Boolean = true
) {
    companion object {

        /** Stores every group of the response, active, for this merchant. */
        suspend fun from(apiModels: List<GroupAPIModel>, merchantId: Int, db: OmniDB) {
            // Each row takes merchantId from the argument, not from the API model, and keeps the
            // default isActive true, so every row written here is marked active.
            val groups = apiModels.map {
                // typeValue copies the raw int without checking it against ProductGroupType; for
                // example, API type 3 with merchantId 7 gives a Group with typeValue 3, merchantId
                // 7 and isActive true.
                Group(
                    id = it.id,
                    name = it.name,
                    code = it.code,
                    position = it.position,
                    level = it.level,
                    parentId = it.parentId,
                    image = it.image,
                    description = it.description,
                    typeValue = it.type,
                    availableForDelivery = it.availableForDelivery,
                    availableForDineIn = it.availableForDineIn,
                    merchantId = merchantId
                )
            }
            // An empty response skips the DAO call, so nothing is written.
            if (groups.isNotEmpty()) db.groupDao().bulkCreate(groups)
        }
    }
}
