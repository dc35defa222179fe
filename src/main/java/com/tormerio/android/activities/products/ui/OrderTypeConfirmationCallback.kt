/*
 * Settles the order-type confirmation dialog for ProductIndexFragment. Confirming applies the
 * fragment's pending orderType. Declining puts the cart's order type back into the fragment and
 * the session and reloads the cart. Both paths rebuild the UI, and dismissal clears the dialog
 * reference.
 */
package com.tormerio.android.activities.products.ui

import com.tormerio.android.core.OrderSession
import com.tormerio.android.dialogs.ConfirmationDialogCallback

class OrderTypeConfirmationCallback(
    private val fragment: ProductIndexFragment
) : ConfirmationDialogCallback {
    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        fragment.viewModel.changeOrderType(fragment.room, fragment.orderType)
        fragment.setupUI()
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        // Requires fragment.cart to be non-null. The cart's own value is the one to restore.
        fragment.orderType = fragment.cart!!.orderType
        OrderSession.setOrderType(fragment.requireContext(), fragment.cart!!.orderType)
        fragment.viewModel.getCart(fragment.room, fragment.storeCode, fragment.merchantId)
        fragment.setupUI()
    }

    override fun onDismiss() {
        super.onDismiss()
        fragment.confirmationDialog = null
    }
}
