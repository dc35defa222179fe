/*
 * Applies a picked order type in this order: store it on the fragment, save it in OrderSession,
 * ask the view model to change the room's order type, then rebuild the UI.
 */
package com.tormerio.android.activities.products.ui

import com.OrderType
import com.tormerio.android.core.OrderSession
import com.tormerio.android.dialogs.OrderTypeBottomSheetDialog

class OrderTypeSheetCallback(
    private val fragment: ProductIndexFragment
) : OrderTypeBottomSheetDialog.OrderTypeBottomSheetDialogCallback {
    override fun onOrderTypeSelected(orderType: OrderType) {
        super.onOrderTypeSelected(orderType)
        fragment.orderType = orderType
        OrderSession.setOrderType(fragment.requireContext(), orderType)
        fragment.viewModel.changeOrderType(fragment.room, orderType)
        fragment.setupUI()
    }

}
