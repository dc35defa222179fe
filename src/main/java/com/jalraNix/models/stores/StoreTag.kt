/*
 * Stores store tags from API models, upserting by id so a resent tag overwrites its old groupId.
 */
package com.jalraNix.models.stores

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.api.models.StoreTagAPIModel
import com.jalraNix.utils.OmniDB

/** A tag of stores; stores join it through StoreTagCrossRef. */
@Entity(tableName = "store_tags")
data class StoreTag(
    @PrimaryKey var id: Int,
    var groupId: Int? = null
) {
    companion object {
        /**
         * An empty list writes nothing.
         */
        suspend fun from(apiModels: List<StoreTagAPIModel>, omniDB: OmniDB) {
            if (apiModels.isNotEmpty()) omniDB.storeTagDao().bulkCreate(apiModels.map { StoreTag(it.id, it.groupId) })
        }
    }
}
