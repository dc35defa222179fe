/*
 * Shows a bottom sheet that lists stores from the OmniDB database, lets the user search them and
 * reports the chosen store to a StoreBottomSheetCallback. onViewCreated wires everything up: it
 * asks for the current location, loads the stores through the view model and loads the cart items.
 * LiveData observers then feed the adapter, and setupStores sorts the list by distance once a
 * location is known. A tap on a store can report it straight to the caller, open the store's
 * detail screen, select it directly, or first ask to clear a non-empty cart. hasCustomHandling
 * lives in the companion object, so it is shared by every instance.
 */
package com.tormerio.android.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.activities.stores.ui.StoreAdapter
import com.tormerio.android.activities.stores.ui.StoreAdapterCallback
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.utils.Callback
import com.tormerio.android.core.utils.LocationUtils
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.askLocationPermissions
import com.tormerio.android.core.utils.debounce
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.show
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.databinding.StoreBottomSheetBinding
import com.tormerio.android.dialogs.viewModels.StoreBottomSheetViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

/** A sheet that the system recreates has no caller: it reports to a callback that does nothing. */
class StoresBottomSheet(
    val callback: StoreBottomSheetCallback = object : StoreBottomSheetCallback {},
) : BottomSheetDialogFragment() {

    // Scoped to this fragment; it supplies the stores, initialStores, cartItems and errorException
    // LiveData that the sheet observes.
    private val viewModel: StoreBottomSheetViewModel by viewModels()

    private lateinit var adapter: StoreAdapter
    private lateinit var preferences: Preferences
    private lateinit var binding: StoreBottomSheetBinding
    // Replaced as a whole on each stores emission rather than appended to, so it holds only the
    // latest result.
    private var stores: ArrayList<Store> = arrayListOf()
    // Set by the caller before the view is created; it is passed to the adapter once, and a tap on
    // an equal store skips the cart confirmation.
    var selectedStore: Store? = null
    // Starts false, so until cart items arrive, any tap on a different store asks for
    // confirmation. It becomes true only when the cart is empty.
    var eligibleToChangeStore = false
    // Stays null until the location lookup succeeds; while it is null, setupStores keeps the view
    // model's order.
    private var currentLocation: Location? = null

    internal lateinit var room: OmniDB

    companion object {
        /**
         * Each instantiate call overwrites this flag, so a sheet built with the constructor
         * directly inherits whatever value the last instantiate call left.
         */
        private var hasCustomHandling = false

        fun instantiate(callback: StoreBottomSheetCallback, hasCustomHandling: Boolean = false): StoresBottomSheet {
            this.hasCustomHandling = hasCustomHandling
            return StoresBottomSheet(callback)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keep a reference to the dialog
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Don't allow the modal dialog to go back into a peeking/collapsed state
        dialog.setOnShowListener {
            // Runs each time the dialog is shown and forces the material sheet container to the
            // expanded state. If the container isn't found, nothing changes.
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            parentLayout?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = StoreBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferences = Preferences(requireContext())
        room = OmniDB.getInstance(requireContext())

        adapter = StoreAdapter(requireContext(), object : StoreAdapterCallback {
            override fun onClick(store: Store) {
                // With custom handling, the store goes to the caller with false; the sheet stays
                // open and no store is saved to OrderSession.
                if (hasCustomHandling) {
                    callback.onStoreSelected(store, false)
                } else {
                    // If the arguments or the key are missing, or the value is false, the normal
                    // selection below runs. Only true saves the store and navigates, and the
                    // return skips callback.onStoreSelected.
                    arguments?.getBoolean("canOpenStoreDetail")?.let {
                        if (it) {
                            // save the store and open its details
                            OrderSession.setStore(requireContext(), store)
                            findNavController().safeNavigate(R.id.storeToStoreDetail, bundleOf("storeId" to store.id))
                            return
                        }
                    }

                    // An empty cart or a tap on the already selected store needs no prompt; the
                    // two-argument callback is used with its default second argument.
                    if (eligibleToChangeStore || store == selectedStore) {
                        dismiss()
                        OrderSession.setStore(requireContext(), store)
                        callback.onStoreSelected(store)
                    } else {
                        // show alert
                        val title = resources.getString(R.string.change_store)
                        val message = resources.getString(R.string.delete_cart_description)
                        val cancelBtnText = resources.getString(R.string.cancel)
                        val confirmBtnText = resources.getString(R.string.confirm)

                        showConfirmationDialog(title, message, confirmBtnText, cancelBtnText, callback = object : ConfirmationDialogCallback {
                            override fun onDismiss() {
                                super.onDismiss()
                            }

                            override fun onNegativeButtonClick() {
                                super.onNegativeButtonClick()
                                // Cancel closes the whole store sheet, not only the confirmation,
                                // and selects nothing.
                                dismiss()
                            }

                            override fun onPositiveButtonClick() {
                                super.onPositiveButtonClick()
                                // runBlocking holds the calling thread until deleteCart finishes,
                                // so the cart is cleared before the store is saved and the caller
                                // gets true.
                                runBlocking {
                                    coroutineScope {
                                        // delete all existing cart items
                                        val async = async {
                                            viewModel.deleteCart(room)
                                        }

                                        // await for the task to complete
                                        async.await()

                                        // save the selected store and trigger callback
                                        dismiss()
                                        OrderSession.setStore(requireContext(), store)
                                        callback.onStoreSelected(store, true)
                                    }
                                }
                            }
                        })
                    }
                }
            }
        })

        // set selected store
        adapter.setSelectedStore(selectedStore)

        // show & start the loader
        binding.loadingShimmer.show()
        binding.loadingShimmer.startShimmer()

        // Both outcomes load the stores, so the list appears with or without location. On the
        // permission path, currentLocation stays null and the list is unsorted.
        LocationUtils.getCurrentLatLong(requireContext(), object : Callback {
            override fun onSuccessGetLocation(location: Location) {
                currentLocation = location
                // Rows already on screen are rebound so they can use the new location.
                adapter.setSelectedLocation(location)
                adapter.notifyDataSetChanged()

                // load stores
                viewModel.getStores(room)
            }

            override fun onPermissionNeeded() {
                askLocationPermissions(requireActivity())
                viewModel.getStores(room)
            }
        })

        // for performing search using debouncing approach
        val search = debounce<String>(100, GlobalScope) { query ->
            viewModel.searchStores(room, query)
        }

        binding.recyclerView.apply {
            adapter = this@StoresBottomSheet.adapter
        }

        // load cart items to check if user is eligible to change store
        viewModel.getCartItems(room)

        binding.back.setOnClickListener {
            dismiss()
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(query: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Three or more characters search: "abc" searches, but "ab" restores initialStores
                // unfiltered. If initialStores has no value yet, the list is left unchanged.
                if (query.length >= 3) {
                    search.invoke(query.toString())
                } else {
                    viewModel.initialStores.value?.let { setupStores(it) }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // The keyboard's search action searches at any query length, even one character, and
        // returns true to consume the event. Other actions fall through to false.
        binding.searchEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.dismissKeyboard(v)
                search.invoke(binding.searchEditText.text.toString())
                return@setOnEditorActionListener true
            }

            false
        }

        observeViewModels()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, including the dismiss calls made when a store is selected.
        callback.onDismiss()
    }

    private fun observeViewModels() {
        // Each emission stops the loader and replaces the list. The RecyclerView is made visible
        // only for a non-empty list and is never hidden here.
        viewModel.stores.observe(viewLifecycleOwner) { list ->
            // stop & hide the loader
            binding.loadingShimmer.hide()
            binding.loadingShimmer.stopShimmer()
            stores.clear()
            stores.addAll(list)
            if (stores.isNotEmpty()) binding.recyclerView.show()
            setupStores(stores)
        }

        viewModel.errorException.observe(viewLifecycleOwner) { error ->
            // stop & hide the loader
            binding.loadingShimmer.hide()
            binding.loadingShimmer.stopShimmer()
            // On error the loader stops and the current list stays as it was.
            alert(error)
        }

        viewModel.cartItems.observe(viewLifecycleOwner) { items ->
            eligibleToChangeStore = items.isEmpty()
        }
    }

    private fun setupStores(stores: List<Store>) {
        // sort stores by distance when the location is known
        if (currentLocation != null) {
            // Sorts ascending by distance: stores at 5 and 2 from the user are shown as 2, then 5.
            adapter.submitList(stores.sortedWith { o1, o2 ->
                compareValues(
                    o1.getDistanceFromMyLocation(currentLocation!!),
                    o2.getDistanceFromMyLocation(currentLocation!!)
                )
            })
        } else {
            // Without a location, the view model's order is kept.
            adapter.submitList(stores)
        }
    }
}
