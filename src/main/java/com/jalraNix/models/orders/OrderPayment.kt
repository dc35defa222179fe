/*
 * Stores an order's payments and rebuilds them from API payment details. It first deletes the
 * order's old rows and then inserts the new ones, so a second sync for the same order leaves no
 * duplicates.
 */
package com.jalraNix.models.orders

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import com.api.models.PaymentDetailAPIModel
import com.jalraNix.utils.BaseDao
import com.jalraNix.utils.OmniDB
import com.utils.DateUtils
import java.util.Date

/** One payment of an order; a voucher payment carries its voucherCode. */
@Entity(tableName = "order_payments")
data class OrderPayment(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var orderId: Int,
    var value: Double? = null,
    var voucherCode: String? = null,
    var expirationTime: Date? = null
) {
    companion object {

        /** Replaces the stored payments of the order with these. */
        suspend fun from(apiModels: List<PaymentDetailAPIModel>, omniDb: OmniDB, orderId: Int): List<OrderPayment> {
            val payments = apiModels.map {
                // expirationTime stays null when the API sends none; id 0 lets Room generate the
                // key on insert.
                OrderPayment(orderId = orderId, value = it.value, voucherCode = it.voucherCode, expirationTime = it.expirationTime?.let(DateUtils::fromUnixTime))
            }
            omniDb.orderPaymentDao().deleteByOrder(orderId)
            omniDb.orderPaymentDao().bulkCreate(payments)
            // The returned objects still hold id 0; the generated keys are not read back.
            return payments
        }
    }
}

@Dao
interface OrderPaymentDao : BaseDao<OrderPayment> {

    @Query("DELETE FROM order_payments WHERE orderId = :orderId")
    suspend fun deleteByOrder(orderId: Int)

    @Query("SELECT * FROM order_payments WHERE orderId = :orderId")
    fun byOrder(orderId: Int): List<OrderPayment>
}
