package com.melmevik.core.database.models.vouchers

import androidx.room.Dao
import androidx.room.Query
import com.melmevik.core.database.BaseDao
import java.util.Date

@Dao
abstract class VoucherDao : BaseDao<Voucher> {

    @Query("SELECT * FROM Voucher WHERE id = :voucherId")
    abstract fun get(voucherId: Int): Voucher?

    /** The member's voucher issued from this template, if any. */
    @Query("SELECT * FROM Voucher WHERE templateId = :templateId LIMIT 1")
    abstract fun byTemplate(templateId: Int): Voucher?

    /**
     * Active vouchers valid at some time between startDate and endDate; a missing start or end
     * date leaves that side open. Those ending soonest come first.
     */
    @Query("SELECT * FROM Voucher WHERE isActive = 1 AND (startDate IS NULL OR startDate <= :endDate) AND (endDate IS NULL OR endDate >= :startDate) ORDER BY endDate")
    abstract fun active(startDate: Date, endDate: Date): List<Voucher>

    /** As active(startDate, endDate), within one voucher group. */
    @Query("SELECT * FROM Voucher WHERE isActive = 1 AND (startDate IS NULL OR startDate <= :endDate) AND (endDate IS NULL OR endDate >= :startDate) AND groupId = :groupId ORDER BY endDate")
    abstract fun active(startDate: Date, endDate: Date, groupId: Int): List<Voucher>

    @Query("SELECT * FROM Voucher WHERE id NOT IN (:ids)")
    abstract fun excludes(ids: List<Int>): List<Voucher>

    @Query("UPDATE Voucher SET isActive = 0")
    abstract fun deactivateAll()
}
