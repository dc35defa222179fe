/*
 * Navigates from order detail to the success-order screen, passing only the order id as an
 * argument.
 */
package com.tormerio.android.activities.tabs.orders.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.tormerio.android.R
import com.tormerio.android.core.utils.safeNavigate

private fun OrderDetailFragment.navigateToSuccessOrderFromRazerpay() {
    // Throws when order is null.
    this.findNavController().safeNavigate(
        R.id.actionOrderDetailToSuccessOrder,
        bundleOf("orderId" to order!!.id)
    )
}
