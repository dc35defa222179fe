package com.tormerio.android.dialogs

import com.ScheduleType

interface OrderMethodSelectionBottomSheetCallback {
    /** An option was tapped. */
    fun onClick(scheduleType: ScheduleType) {}
    /** The tapped option was submitted. */
    fun onScheduleTypeSelected(scheduleType: ScheduleType) {}
}
