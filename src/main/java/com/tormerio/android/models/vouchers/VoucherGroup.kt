/*
 * Stores voucher groups in voucher_groups. VoucherGroup.from maps each API Group to an entity with
 * its id, code and name and bulk-creates them, and VoucherGroupDao reads them all back.
 */
package com.tormerio.android.models.vouchers

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import com.melmevik.core.api.models.Group
import com.jalraNix.utils.BaseDao
import com.tormerio.android.core.TormeRioDatabase

@Deprecated("Move to stamps core")
@Entity(tableName = "voucher_groups")
data class VoucherGroup(
    @PrimaryKey @ColumnInfo(name = "voucher_group_id") val id: Int,
    val code: String,
    val name: String?
) {
    companion object {
        suspend fun from(groups: List<Group>, room: TormeRioDatabase) {
            // Returns early on an empty list, so bulkCreate is only called when there are rows to
            // write.
            if (groups.isEmpty()) return
            room.voucherGroupDao().bulkCreate(groups.map { VoucherGroup(it.id, it.code, it.name) })
        }
    }
}

@Dao
abstract class VoucherGroupDao : BaseDao<VoucherGroup> {

    @Query("SELECT * FROM voucher_groups")
    abstract fun all(): List<VoucherGroup>
}
