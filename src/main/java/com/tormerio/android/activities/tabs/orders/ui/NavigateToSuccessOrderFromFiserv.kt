/*
 * Stores the Fiserv payment data on the order detail fragment, then navigates to the success-order
 * screen with the order id and that data.
 */
package com.tormerio.android.activities.tabs.orders.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.jalraNix.models.userPaymentInfo.FiservPaymentData
import com.tormerio.android.R
import com.tormerio.android.core.utils.safeNavigate

private fun OrderDetailFragment.navigateToSuccessOrderFromFiserv(fiservPaymentData: FiservPaymentData) {
    this.fiservPaymentData = fiservPaymentData
    // Order must be set beforehand; a null order throws here.
    this.findNavController().safeNavigate(
        R.id.actionOrderDetailToSuccessOrder,
        bundleOf("orderId" to order!!.id, "fiservPaymentData" to fiservPaymentData)
    )
}
