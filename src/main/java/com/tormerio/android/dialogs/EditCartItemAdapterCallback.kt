package com.tormerio.android.dialogs

import com.jalraNix.models.cartItems.CartItem

/**
 * Row actions of [EditCartItemAdapter]. onDeleteButtonClick comes from a background thread, after
 * the row was deleted from the database.
 */
interface EditCartItemAdapterCallback {
    fun onDeleteButtonClick(cartItem: CartItem)
    fun onEditButtonClick(cartItem: CartItem, productId: Int)
}
