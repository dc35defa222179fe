/*
 * Lists the order times of one store for the current date in a dialog and saves the one the user
 * taps. onCreateDialog wraps DeliveryTimeAdapter in a RecyclerView and starts loadHours. loadHours
 * reads the store from OmniDB off the main thread, asks it for its operating hours, and fills the
 * adapter on success or shows an alert on failure. A tap writes the time through the parent
 * fragment's OrderConfirmationViewModel and waits for the cart to hold it before calling callback
 * and dismissing.
 */
package com.tormerio.android.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.OrderType
import com.api.Sync
import com.api.models.OperatingHourAPIModel
import com.api.models.OperatingHoursAPIModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.activities.carts.viewModels.OrderConfirmationViewModel
import com.tormerio.android.api.NetworkUtils
import com.tormerio.android.core.utils.alert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.util.Date

/**
 * Lists today's order times of the store with [storeCode]; picking one saves it as the cart's time
 * (through the summary's view model), then reports it and closes the dialog.
 */
class DeliveryTimeDialog() : DialogFragment() {
    lateinit var storeCode: String
    lateinit var orderType: OrderType
    lateinit var callback: Callback

    constructor(storeCode: String, orderType: OrderType, callback: Callback) : this() {
        this.storeCode = storeCode
        this.orderType = orderType
        this.callback = callback
    }

    interface Callback {
        fun onTimeSelected(hourAPIModel: OperatingHourAPIModel) {}
    }

    private val adapter = DeliveryTimeAdapter(object : DeliveryTimeAdapter.Callback {
        override fun onOrderTimeSelected(hour: OperatingHourAPIModel) {
            // requireParentFragment throws IllegalStateException unless this dialog was added
            // through a fragment's child fragment manager. That parent owns the view model
            // instance shared here.
            val viewModel = ViewModelProvider(requireParentFragment())[OrderConfirmationViewModel::class.java]
            // Reported once the cart holds the time, so that the callback's reload reads it.
            viewModel.cart.observe(this@DeliveryTimeDialog) { cart ->
                if (cart?.deliveryTime != hour.value) return@observe
                // Removing the observer before reporting makes the callback and dismiss run once,
                // even if the cart changes again.
                viewModel.cart.removeObservers(this@DeliveryTimeDialog)
                callback.onTimeSelected(hour)
                dismiss()
            }
            // Called only after the observer is registered, so the cart update carrying the new
            // time is not missed.
            viewModel.setDeliveryTime(requireContext(), hour.value)
        }
    })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog that the system recreates has no store to list: it closes.
        if (!::callback.isInitialized) return super.onCreateDialog(savedInstanceState).also { dismiss() }
        // A RecyclerView built in code serves as the dialog's whole content.
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Started before the dialog is returned. Rows appear when the hours arrive and stay empty
        // if they never do.
        loadHours()
        return MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle("${getString(orderType.displayResource)} - ${getString(R.string.select_time)}")
            .setView(recyclerView)
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    private fun loadHours() {
        // The application context is taken once, so the database and network calls do not depend
        // on the dialog's own context.
        val context = requireContext().applicationContext
        // lifecycleScope ties the coroutine to this fragment, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            // The store lookup runs on the IO dispatcher. An unknown storeCode yields null and
            // ends the load, leaving the list empty.
            val store = withContext(Dispatchers.IO) { OmniDB.getInstance(context).storeDao().by(storeCode) }
                ?: return@launch
            // Date() asks for the hours of the current day.
            store.getOperatingHours(context, Date(), object : Sync.Callback<OperatingHoursAPIModel> {
                override fun onSuccess(response: OperatingHoursAPIModel) {
                    // The items setter refreshes the list, replacing any rows shown before.
                    adapter.items = response.hours
                }

                override fun onFailed(errorCode: Int, errorBody: ResponseBody) {
                    // The error code and body are turned into a message by NetworkUtils and shown
                    // with alert; the list keeps its previous rows.
                    alert(NetworkUtils.handleErrorResponse(errorCode, errorBody))
                }

                override fun onErrorToConnect(message: String) {
                    alert(message)
                }
            })
        }
    }

    companion object {
        fun instantiate(storeCode: String, orderType: OrderType, callback: Callback): DeliveryTimeDialog {
            return DeliveryTimeDialog(storeCode, orderType, callback)
        }
    }
}
