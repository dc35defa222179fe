package com.tormerio.android.activities.carts.ui

import com.jalraNix.models.cartItems.CartItem

/** What a row of the cart asks of its screen. */
interface CartConfirmationCallback {
    fun onDeleteItem(item: CartItem) {}
    fun reCalculateSubtotal() {}
    fun onEditCartItem(item: CartItem, productId: Int) {}
}
