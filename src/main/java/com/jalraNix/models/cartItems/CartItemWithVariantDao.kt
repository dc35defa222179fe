package com.jalraNix.models.cartItems

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CartItemWithVariantDao {

    /** Lines whose variant is no longer stored are left out. */
    @Transaction
    @Query("SELECT cart_items.* FROM cart_items INNER JOIN variants ON variants.variant_id = cart_items.variantId WHERE cart_items.cartId = :cartId")
    fun filter(cartId: String): List<CartItemWithVariant>
}
