/*
 * Queries carts by id, store, merchant, active flag and order type.
 */
package com.jalraNix.models.carts

import androidx.room.Dao
import androidx.room.Query
import com.OrderType
import com.jalraNix.utils.BaseDao

@Dao
abstract class CartDao : BaseDao<Cart> {

    /**
     * Returns every cart, active or not, for every store and merchant.
     */
    @Query("SELECT * FROM carts")
    abstract fun all(): List<Cart>

    @Query("SELECT * FROM carts WHERE cart_id = :id")
    abstract fun get(id: String): Cart?

    @Query("SELECT * FROM carts WHERE store_code = :storeCode")
    abstract fun by(storeCode: String): Cart?

    @Query("SELECT * FROM carts WHERE store_code != :storeCode")
    abstract fun exclude(storeCode: String): List<Cart>

    /**
     * With no ORDER BY, which of several matching active carts LIMIT 1 returns is not fixed; the
     * result is null when none matches.
     */
    @Query("SELECT * FROM carts WHERE store_code = :storeCode AND merchant_id = :merchantId AND is_active = 1 AND order_type = :orderType LIMIT 1")
    abstract fun getActiveByOrderType(storeCode: String, merchantId: Int, orderType: OrderType): Cart?

    @Query("SELECT * FROM carts WHERE store_code = :storeCode AND merchant_id = :merchantId AND is_active = 1")
    abstract fun filterActive(storeCode: String, merchantId: Int): List<Cart>
}
