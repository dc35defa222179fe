/*
 * Serves the cart-item bottom sheet for a ProductIndexFragment. Edit and add-more requests dismiss
 * the sheet and open product detail with a bundle. Change and delete requests go to the fragment's
 * view model and then reload the cart items.
 */
package com.tormerio.android.activities.products.ui

import androidx.core.os.bundleOf

import com.jalraNix.models.cartItems.CartItem
import com.tormerio.android.dialogs.EditCartItemBottomSheetCallback

/**
 * Handles callback for EditCartItem Bottom Sheet
 */
class EditCartItemsCallback(
    private val fragment: ProductIndexFragment
) : EditCartItemBottomSheetCallback {
    override fun onItemChanged() {
        super.onItemChanged()
        // fragment.cart must be non-null here, or the !! throws.
        fragment.viewModel.getCartItems(fragment.room, fragment.cart!!)
    }

    override fun onEdit(cartItem: CartItem, productId: Int) {
        fragment.editCartItemBottomSheet?.dismiss()
        // Passing cartItemId as well as productId opens the detail screen on the existing item,
        // not a new one.
        val arguments = bundleOf(
            "productId" to productId,
            "cartItemId" to cartItem.id
        )
        fragment.gotoProductDetail(arguments)
    }

    override fun addMore(productId: Int) {
        fragment.editCartItemBottomSheet?.dismiss()
        val arguments = bundleOf(
            "productId" to productId
        )
        fragment.gotoProductDetail(arguments)
    }

    override fun onDelete(cartItem: CartItem) {
        super.onDelete(cartItem)
        fragment.viewModel.deleteCartItem(cartItem)
        // Deleting first and then reloading shows the list without the removed item.
        fragment.viewModel.getCartItems(fragment.room, fragment.cart!!)
    }

}
