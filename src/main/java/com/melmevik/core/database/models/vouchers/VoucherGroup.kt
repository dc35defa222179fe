package com.melmevik.core.database.models.vouchers

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melmevik.core.api.models.Group
import com.melmevik.core.database.StampsDB

/**
 * A group of voucher templates, which vouchers list by. apiId is the server's id as text; the
 * app makes an "all" group of its own.
 */
@Entity
data class VoucherGroup(
    @PrimaryKey
    val id: Int,
    val apiId: String,
    val name: String,
    val code: String = ""
) {
    companion object {
        suspend fun from(groups: List<Group>, stampsDB: StampsDB) {
            // An empty list leaves the table untouched.
            if (groups.isEmpty()) return
            stampsDB.voucherGroupDao().bulkCreate(groups.map { VoucherGroup(it.id, it.id.toString(), it.name, it.code) })
        }
    }
}
