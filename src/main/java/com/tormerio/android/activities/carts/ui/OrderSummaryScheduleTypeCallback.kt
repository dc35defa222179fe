/*
 * Applies a schedule type chosen in the order-method sheet: stored on the fragment, passed to the
 * view model, then the schedule-type section and the rest of the screen are redrawn.
 */
package com.tormerio.android.activities.carts.ui

import com.ScheduleType
import com.tormerio.android.dialogs.OrderMethodSelectionBottomSheetCallback

class OrderSummaryScheduleTypeCallback(private val fragment: OrderSummaryFragment) : OrderMethodSelectionBottomSheetCallback {
    override fun onScheduleTypeSelected(scheduleType: ScheduleType) {
        fragment.scheduleType = scheduleType
        fragment.viewModel.setScheduleType(fragment.requireContext(), scheduleType)
        fragment.setupScheduleTypeUI()
        fragment.setupUI()
    }
}
