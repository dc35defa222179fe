package com.tormerio.android.dialogs

import com.jalraNix.models.cartItems.CartItem

interface EditCartItemBottomSheetCallback {
    /** The sheet closed; quantities may have changed. */
    fun onItemChanged() {}
    fun onEdit(cartItem: CartItem, productId: Int)
    fun addMore(productId: Int)
    /** The item is already deleted from the database. */
    fun onDelete(cartItem: CartItem) {}
}
