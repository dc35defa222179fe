/*
 * Reads and deletes cart_items rows by id, variant or cart; inserts and updates come from BaseDao.
 */
package com.jalraNix.models.cartItems

import androidx.room.Dao
import androidx.room.Query
import com.jalraNix.utils.BaseDao

@Dao
interface CartItemDao : BaseDao<CartItem> {

    @Query("SELECT * FROM cart_items")
    fun all(): List<CartItem>

    @Query("SELECT * FROM cart_items WHERE id = :id")
    fun by(id: Int): CartItem?

    @Query("SELECT * FROM cart_items WHERE variantId IN (:variantIds)")
    fun byVariantIds(variantIds: List<Int>): List<CartItem>

    @Query("SELECT * FROM cart_items WHERE cartId = :cartId")
    fun filter(cartId: String): List<CartItem>

    /** The lines of a cart with this variant and these notes, whatever their modifiers. */
    @Query("SELECT * FROM cart_items WHERE cartId = :cartId AND variantId = :variantId AND notes = :notes")
    fun filter(cartId: String, variantId: Int, notes: String): List<CartItem>

    /**
     * Removes only cart_items rows. Their cart_item_modifiers rows stay unless
     * CartItemModifierDao.deleteByCartItems gets the line ids, and those ids must be read through
     * filter(cartId) before this runs.
     */
    @Query("DELETE FROM cart_items WHERE cartId = :cartId")
    fun deleteByCartId(cartId: String)
}
