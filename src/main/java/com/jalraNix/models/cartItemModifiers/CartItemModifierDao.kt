/*
 * Reads and deletes the modifier rows of cart lines; writes such as bulkCreate come from BaseDao.
 */
package com.jalraNix.models.cartItemModifiers

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface CartItemModifierDao : BaseDao<CartItemModifier> {

    @Query("SELECT * FROM cart_item_modifiers")
    fun all(): List<CartItemModifier>

    @Query("SELECT * FROM cart_item_modifiers WHERE cartItemId = :cartItemId")
    fun filter(cartItemId: Int): List<CartItemModifier>

    /**
     * Takes line ids, not a cart id, so callers must collect the ids of the lines first.
     */
    @Query("DELETE FROM cart_item_modifiers WHERE cartItemId IN (:cartItemIds)")
    suspend fun deleteByCartItems(cartItemIds: List<Int>)
}
