/*
 * Two checkable buttons stand for ASAP and SCHEDULED, and tapping one stores it in
 * selectedScheduleType. setupSelection then redraws the check marks and the submit state, and the
 * callback's onClick fires. Submit passes the stored choice to onScheduleTypeSelected and closes.
 * A choice set before the view exists is only stored, and it is applied in onViewCreated.
 */
package com.tormerio.android.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.OrderType
import com.ScheduleType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.android.databinding.OrderMethodBottomSheetBinding

/**
 * Choice between ordering now (offered when [preparationTime] is known) and a scheduled order
 * (offered when [isSupportScheduled]). Submit reports the chosen option and closes the sheet.
 */
class OrderMethodSelectionBottomSheet() : BottomSheetDialogFragment() {
    lateinit var orderType: OrderType
    /**
     * Null disables ordering now. A value of zero or less keeps the button enabled but shows no
     * minutes.
     */
    var preparationTime: Int? = null
    var isSupportScheduled = false
    lateinit var callback: OrderMethodSelectionBottomSheetCallback

    constructor(
        orderType: OrderType,
        preparationTime: Int?,
        isSupportScheduled: Boolean,
        callback: OrderMethodSelectionBottomSheetCallback
    ) : this() {
        this.orderType = orderType
        this.preparationTime = preparationTime
        this.isSupportScheduled = isSupportScheduled
        this.callback = callback
    }
    private lateinit var binding: OrderMethodBottomSheetBinding
    /**
     * Holds a choice made before the view exists until onViewCreated applies it; null means
     * nothing is chosen.
     */
    private var selectedScheduleType: ScheduleType? = null

    /** Preselects an option; may be called before the sheet is shown. */
    fun setSelectedScheduleType(scheduleType: ScheduleType?) {
        selectedScheduleType = scheduleType
        // binding is set only in onCreateView, so touching it earlier would throw; before that
        // point the stored value waits for onViewCreated.
        if (::binding.isInitialized) setupSelection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderMethodBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system recreates has nothing to show: it closes.
        if (!::callback.isInitialized) return dismiss()
        val orderTypeName = getString(orderType.displayResource)
        // For example, a preparationTime of 15 shows "<name> Now (15 Min)", while 0 or null shows
        // "<name> Now".
        binding.orderNowButton.text = if ((preparationTime ?: 0) > 0) {
            "$orderTypeName Now ($preparationTime Min)"
        } else {
            "$orderTypeName Now"
        }
        binding.orderNowButton.isEnabled = preparationTime != null
        // Both buttons are made checkable here, because isChecked has no visible effect without
        // it.
        binding.orderNowButton.isCheckable = true
        binding.orderScheduleButton.isCheckable = true
        binding.orderScheduleButton.isEnabled = isSupportScheduled
        binding.orderNowButton.setOnClickListener { select(ScheduleType.ASAP) }
        binding.orderScheduleButton.setOnClickListener { select(ScheduleType.SCHEDULED) }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener {
            // A null choice cannot reach this point while setupSelection keeps submit disabled; in
            // any case the sheet closes.
            selectedScheduleType?.let { callback.onScheduleTypeSelected(it) }
            dismiss()
        }
        // Applies any choice set before the view existed.
        setupSelection()
    }

    private fun select(scheduleType: ScheduleType) {
        setSelectedScheduleType(scheduleType)
        callback.onClick(scheduleType)
    }

    private fun setupSelection() {
        // Both buttons compare against the same value, so at most one is checked. Null unchecks
        // both and disables submit.
        binding.orderNowButton.isChecked = selectedScheduleType == ScheduleType.ASAP
        binding.orderScheduleButton.isChecked = selectedScheduleType == ScheduleType.SCHEDULED
        binding.submitButton.isEnabled = selectedScheduleType != null
    }

    companion object {
        fun instantiate(
            orderType: OrderType,
            preparationTime: Int?,
            isSupportScheduled: Boolean,
            callback: OrderMethodSelectionBottomSheetCallback
        ): OrderMethodSelectionBottomSheet {
            return OrderMethodSelectionBottomSheet(orderType, preparationTime, isSupportScheduled, callback)
        }
    }
}
