/*
 * Adds two bulk voucher statements to BaseDao: deactivateAll sets is_active to 0 on every row, and
 * deleteInActive deletes each row where it is 0.
 */
package com.tormerio.android.models.vouchers

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
abstract class VoucherDao : BaseDao<Voucher> {

    @Query("UPDATE vouchers SET is_active = 0")
    abstract suspend fun deactivateAll()

    @Query("DELETE FROM vouchers WHERE is_active = 0")
    abstract suspend fun deleteInActive()
}
