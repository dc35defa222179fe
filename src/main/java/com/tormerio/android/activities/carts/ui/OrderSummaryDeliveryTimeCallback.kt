/*
 * Stores the delivery time picked in the dialog on the order summary fragment, then has the view
 * model load the cart again.
 */
package com.tormerio.android.activities.carts.ui

import com.api.models.OperatingHourAPIModel
import com.tormerio.android.dialogs.DeliveryTimeDialog

class OrderSummaryDeliveryTimeCallback(private val fragment: OrderSummaryFragment) : DeliveryTimeDialog.Callback{
    override fun onTimeSelected(hourAPIModel: OperatingHourAPIModel) {
        fragment.selectedOrderTime = hourAPIModel;
        // The cart id comes from the fragment's cartId argument, and requireArguments throws when
        // the fragment has no arguments.
        fragment.viewModel.getCart(fragment.requireContext(), fragment.requireArguments().getString("cartId", ""))
    }
}
