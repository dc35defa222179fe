/*
 * On dismissal of the confirmation dialog, asks the fragment's view model to remove the promotion
 * from the current cart; with no cart or no cart id, nothing is called.
 */
package com.tormerio.android.activities.carts.ui

import com.tormerio.android.dialogs.ConfirmationDialogCallback

class OrderSummaryConfirmationCallback(private val fragment: OrderSummaryFragment) : ConfirmationDialogCallback {
    override fun onDismiss() {
        fragment.cart?.id.let { id ->
            if (id != null) {
                fragment.viewModel.removePromotion(fragment.requireContext(), id)
            }
        }
    }
}
