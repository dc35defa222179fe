/*
 * Reads the stored voucher groups.
 */
package com.melmevik.core.database.models.vouchers

import androidx.room.Dao
import androidx.room.Query
import com.melmevik.core.database.BaseDao

@Dao
abstract class VoucherGroupDao : BaseDao<VoucherGroup> {

    /**
     * Every stored group, in no set order.
     */
    @Query("SELECT * FROM VoucherGroup")
    abstract fun all(): List<VoucherGroup>
}
