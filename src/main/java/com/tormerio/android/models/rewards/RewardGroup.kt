/*
 * Keeps reward groups in the reward_groups Room table. RewardGroup.from copies API models into
 * entities field by field and passes the whole list to the DAO's bulkCreate. RewardGroupDao reads
 * back either every row or only the rows whose is_active column is 1.
 */
package com.tormerio.android.models.rewards

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import com.melmevik.core.api.models.RewardGroupApiModel
import com.jalraNix.utils.BaseDao
import com.tormerio.android.core.TormeRioDatabase

@Deprecated("Move to stamps core")
@Entity(tableName = "reward_groups")
data class RewardGroup(
    @PrimaryKey @ColumnInfo(name = "reward_group_id") val id: Int,
    val name: String,
    @ColumnInfo(name = "is_active") val isActive: Boolean,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "landscape_image_url") val landscapeImageUrl: String?,
    val description: String,
    val position: Int
) {
    companion object {
        suspend fun from(apiModels: List<RewardGroupApiModel>, room: TormeRioDatabase) {
            // An empty list returns before the DAO is reached, so bulkCreate is never called with
            // nothing to write.
            if (apiModels.isEmpty()) return
            room.rewardGroupDao().bulkCreate(apiModels.map {
                // The arguments are positional in the constructor's order, so reordering the
                // fields would quietly swap values of the same type, such as imageUrl and
                // landscapeImageUrl.
                RewardGroup(it.id, it.name, it.isActive, it.imageUrl, it.landscapeImageUrl, it.description, it.position)
            })
        }
    }
}

@Dao
abstract class RewardGroupDao : BaseDao<RewardGroup> {

    @Query("SELECT * FROM reward_groups")
    abstract fun all(): List<RewardGroup>

    @Query("SELECT * FROM reward_groups WHERE is_active = 1")
    abstract fun active(): List<RewardGroup>
}
