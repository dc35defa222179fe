/*
 * Handles the out-of-stock dialog's two choices, deleting the listed items or going back to the
 * cart; both pop the navigation back stack, but only while the fragment is visible.
 */
package com.tormerio.android.activities.carts.ui

import androidx.navigation.fragment.findNavController
import com.api.models.PreviewAPIErrorInvalidItem
import com.tormerio.android.dialogs.OutOfStockItemDialog

class OrderSummaryOutOfStockCallback(private val fragment: OrderSummaryFragment) : OutOfStockItemDialog.Callback {
    override fun onDeleteItem(OosItems: List<PreviewAPIErrorInvalidItem>) {
        val codes = OosItems.map { it.code }
        fragment.viewModel.removeOOSItems(fragment.requireContext(), fragment.cart?.id ?: "", codes)
        // Removal is requested even when the fragment is not visible; only the navigation step is
        // skipped.
        if (!fragment.isVisible) return
        fragment.findNavController().popBackStack()
    }

    override fun backToCart() {
        if (!fragment.isVisible) return
        fragment.findNavController().popBackStack()
    }
}
