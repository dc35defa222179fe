/*
 * Lets the user pick an order time from a store's operating hours and hands the choice back to the
 * previous screen. Loading runs as a chain of LiveData observers: the cart request leads to a
 * store lookup, the store leads to its operating hours, and the hours fill the adapter. On
 * continue, the chosen hour is saved through the view model, posted as the "successSetOrderTime"
 * fragment result, and the screen pops.
 */
package com.tormerio.android.activities.carts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.api.models.OperatingHourAPIModel
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.databinding.FragmentSelectOrderTimeBinding
import com.tormerio.android.dialogs.DeliveryTimeAdapter
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading

class SelectOrderTimeFragment : Fragment() {

    private lateinit var binding: FragmentSelectOrderTimeBinding
    private lateinit var adapter: DeliveryTimeAdapter
    val viewModel: OrderTimeViewModel by viewModels()
    /**
     * Shared by the adapter callback, the hours observer and the continue button; null means
     * nothing is chosen, which blocks continue.
     */
    var selectedOrderTime: OperatingHourAPIModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectOrderTimeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()

        adapter = DeliveryTimeAdapter(
            object : DeliveryTimeAdapter.Callback {
                override fun onOrderTimeSelected(hour: OperatingHourAPIModel) {
                    super.onOrderTimeSelected(hour)
                    selectedOrderTime = hour
                    adapter.notifyDataSetChanged()
                }
            }
        )
        binding.recyclerView.adapter = adapter
        binding.toolbar.setOnClickListener {
            findNavController().popBackStack()
        }
        // Starts the load chain; the arguments must hold "cartId" or the non-null assertion
        // throws.
        viewModel.getCart(requireContext(), requireArguments().getString("cartId")!!)

        binding.continueButton.setOnClickListener {
            if (selectedOrderTime == null) {
                alert("Please select your order time ")
                return@setOnClickListener
            }
            // Only the value is passed to the view model, while the result bundle carries both
            // display and value for the calling screen.
            viewModel.setOrderTime(requireContext(), selectedOrderTime!!.value)
            setFragmentResult(
                "successSetOrderTime",
                bundleOf(
                    "orderTimeDisplay" to selectedOrderTime!!.display,
                    "orderTimeValue" to selectedOrderTime!!.value,
                )
            )
            findNavController().popBackStack()
        }
    }

    fun observeViewModels() {
        // The cart value is not read here; its arrival only triggers the store lookup by the
        // "storeId" argument, which Bundle.getInt reads as 0 when absent.
        viewModel.cart.observe(viewLifecycleOwner) {
            viewModel.getStore(
                requireContext().getOmniDB(),
                requireArguments().getInt("storeId")
            )
        }
        viewModel.store.observe(viewLifecycleOwner) {
            // The loading indicator stays up until either the hours observer or the error observer
            // dismisses it.
            showLoading()
            viewModel.getStoreOperatingHour(requireContext(), it!!)
        }
        viewModel.operatingHours.observe(viewLifecycleOwner) {

            // Example: with nothing selected yet and the cart's delivery time equal to the second
            // hour's value, find returns that hour; if no hour matches, the selection resets to
            // null.
            dismissLoading()
            // Preselect the hour matching the current selection or the cart's delivery time
            selectedOrderTime = it.find { model ->
                model.value == selectedOrderTime?.value ||
                        model.value == viewModel.cart.value?.deliveryTime
            }
            adapter.selected = selectedOrderTime
            adapter.items = it
        }
        // A failure anywhere in the chain ends the loading indicator and shows the message.
        viewModel.errorException.observe(viewLifecycleOwner) {
            dismissLoading()
            alert(it)
        }
    }
}
