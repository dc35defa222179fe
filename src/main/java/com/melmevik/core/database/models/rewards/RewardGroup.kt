/*
 * Turns API reward-group models into reward_group entities and stores them, either one at a time
 * through updateOrCreate or as a whole list in one bulkCreate call. The list form builds each
 * entity with commit off, so nothing is written until that single batch insert, and an empty input
 * writes nothing at all.
 */
package com.melmevik.core.database.models.rewards

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melmevik.core.api.models.RewardGroupApiModel
import com.melmevik.core.database.StampsDB

@Entity(tableName = "reward_group")
data class RewardGroup(
    @PrimaryKey
    val id: Int,

    val name: String,

    @ColumnInfo(name = "is_active")
    val isActive: Boolean,

    @ColumnInfo(name = "image_url")
    val imageUrl: String?,

    @ColumnInfo(name = "landscape_image_url")
    val landscapeImageUrl: String?,

    val description: String = "",

    val position: Int
) {
    companion object {
        suspend fun from(apiModels: List<RewardGroupApiModel>, stampsDB: StampsDB) {
            val items = arrayListOf<RewardGroup>()

            apiModels.forEach {
                // commit false keeps each item from being upserted on its own; the batch write
                // below stores them together.
                items.add(from(it, stampsDB, false))
            }

            if (items.isEmpty()) return
            stampsDB.rewardGroupDao().bulkCreate(items)
        }

        /**
         * With commit true the entity is upserted before being returned; with false it is only
         * built in memory.
         */
        suspend fun from(apiModel: RewardGroupApiModel, stampsDB: StampsDB, commit: Boolean = true): RewardGroup {
            val model = RewardGroup(
                id = apiModel.id,
                name = apiModel.name,
                isActive = apiModel.isActive,
                imageUrl = apiModel.imageUrl,
                landscapeImageUrl = apiModel.landscapeImageUrl,
                description = apiModel.description,
                position = apiModel.position
            )

            if (commit) {
                stampsDB.rewardGroupDao().updateOrCreate(model)
            }

            return model
        }
    }
}
