/*
 * Shows a bottom sheet for one store, chosen by a storeId argument, where the user picks an order
 * type before going to the product index. When the view is created, it asks for the current
 * location, has the view model load the store and cart items from the database, and reads the
 * saved order type from OrderSession. setupStoreUI runs both when the store arrives and when a
 * location arrives, so the distance is filled in by whichever comes last. Picking a type may first
 * ask for confirmation, then saves the type and store to OrderSession and opens MainActivity.
 */
package com.tormerio.android.dialogs

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.OrderType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.utils.Callback
import com.tormerio.android.core.utils.LocationUtils
import com.tormerio.android.core.utils.askLocationPermissions
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.isChanged
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.core.utils.toRounded
import com.tormerio.android.databinding.AddNewOrderBottomSheetBinding
import com.tormerio.android.dialogs.viewModels.AddNewOrderBottomSheetViewModel

class AddNewOrderBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: AddNewOrderBottomSheetBinding
    private val viewModel: AddNewOrderBottomSheetViewModel by viewModels()
    /**
     * Filled only by the cart observer and read only to decide on the confirmation dialog; it
     * stays empty until the first delivery, so an early click skips the dialog.
     */
    private var cartItems: List<CartItem> = listOf()
    /**
     * Order type already saved in the session, read when the view is created and compared with the
     * newly chosen one.
     */
    private var orderType: OrderType? = null
    private lateinit var omniDb: OmniDB
    /**
     * Stays null until the location callback succeeds; while null, setupStoreUI shows "- Km"
     * instead of a distance.
     */
    var currentLocation: Location? = null

    companion object {
        /**
         * Stores the id under "storeId", the same key onViewCreated reads back.
         */
        fun instantiate(storeId: Int): AddNewOrderBottomSheet {
            return AddNewOrderBottomSheet().apply {
                arguments = bundleOf("storeId" to storeId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = AddNewOrderBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must be set before the view model calls below, which receive it.
        omniDb = requireContext().getOmniDB()
        // The store may already be loaded when the location arrives, so the callback redraws it;
        // if permission is missing, the activity asks for it and the distance stays "- Km".
        LocationUtils.getCurrentLatLong(requireContext(), object : Callback {
            override fun onSuccessGetLocation(location: Location) {
                currentLocation = location
                viewModel.store.value?.let { setupStoreUI(it) }
            }

            override fun onPermissionNeeded() {
                requireActivity().askLocationPermissions()
            }
        })

        // Without an arguments bundle, the sheet closes at once and no listeners or observers are
        // attached.
        if (arguments != null) {
            val storeId = requireArguments().getInt("storeId")
            viewModel.getStore(storeId = storeId, omniDb)
            viewModel.getCartItems(omniDb)
            orderType = OrderSession.getOrderType(requireContext())
            setupListeners()
            observeViewModel()
        } else {
            dismiss()
        }
    }

    private fun observeViewModel() {
        viewModel.cartItems.observe(viewLifecycleOwner) { items ->
            cartItems = items
        }

        viewModel.store.observe(viewLifecycleOwner) { store ->
            setupStoreUI(store!!)
        }
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.orderTypeLayout.setOnClickListener {
            handleSelectedOrderOnClick(it)
        }

    }

    private fun handleSelectedOrderOnClick(selectedOrderType: OrderType) {
        val isOrderTypeChanged = orderType.isChanged(selectedOrderType)

        // The dialog appears only when the cart has items and isChanged reports a difference;
        // otherwise the choice is applied directly.
        if (cartItems.isNotEmpty() && isOrderTypeChanged) {
            // show warning only if user changed order type and the cart is not empty
            showConfirmationDialog(
                title = resources.getString(R.string.change_order_type_title),
                description = resources.getString(R.string.change_order_type_description),
                confirm = resources.getString(R.string.confirm),
                cancel = resources.getString(R.string.cancel),
                callback = object : ConfirmationDialogCallback {
                    override fun onPositiveButtonClick() {
                        super.onPositiveButtonClick()
                        openProductIndex(selectedOrderType)
                    }

                    // Cancelling also closes the sheet, leaving the saved type and store
                    // untouched.
                    override fun onNegativeButtonClick() {
                        super.onNegativeButtonClick()
                        dismiss()
                    }
                })
        } else {
            openProductIndex(selectedOrderType)
        }
    }

    private fun openProductIndex(orderType: OrderType) {
        // Type and store are saved before MainActivity starts so it can open the product index
        // with them; the store must have loaded by this point.
        OrderSession.setOrderType(requireContext(), orderType)
        OrderSession.setStore(requireContext(), viewModel.store.value!!)
        dismiss()
        MainActivity.instantiate(
            requireContext(), bundleOf("openProductIndex" to true)
        )
    }

    private fun setupStoreUI(store: Store) {
        // A local copy lets the mutable property be smart-cast to non-null in the else branch.
        val currentLocation = currentLocation
        if (currentLocation == null) {
            binding.storeDistanceTextView.text = "- Km"
        } else {
            // The distance is divided by 1000 and rounded with toRounded before " Km" is appended.
            binding.storeDistanceTextView.text = "${(store.getDistanceFromMyLocation(currentLocation) / 1000).toRounded()} Km"
        }
        binding.storeNameTextView.text = store.name
        binding.storeAddressTextView.text = store.address
    }
}
