/*
 * Shows a searchable list of stores, and tapping one opens a bottom sheet for a new order with
 * that store's id. Stores are loaded from the local database through the view model, and
 * pull-to-refresh asks the view model to fetch them again. Every result arrives through the view
 * model's stores LiveData, which is copied into the local list, given to the adapter and used to
 * switch between the list and a placeholder. onViewCreated needs the binding from onCreateView,
 * and it creates the adapter before the location callback and observers can use it.
 */
package com.tormerio.android.activities.stores.index.ui

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.activities.stores.index.viewModel.StoreIndexViewModel
import com.tormerio.android.activities.stores.ui.StoreAdapter
import com.tormerio.android.activities.stores.ui.StoreAdapterCallback
import com.tormerio.android.api.Server
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.utils.Callback
import com.tormerio.android.core.utils.LocationUtils
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.askLocationPermissions
import com.tormerio.android.core.utils.debounce
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.databinding.FragmentStoreIndexBinding
import com.tormerio.android.dialogs.AddNewOrderBottomSheet
import com.tormerio.android.dialogs.dismissLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class StoreIndexFragment : Fragment() {

    private val viewModel: StoreIndexViewModel by viewModels()

    /**
     * The fragment's own copy of the latest emitted stores; setupUI reads it to choose between the
     * list and the placeholder.
     */
    private var stores = ArrayList<Store>()
    lateinit var adapter: StoreAdapter
    private lateinit var binding: FragmentStoreIndexBinding
    private lateinit var room: OmniDB
    private lateinit var preferences: Preferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreIndexBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both are set before getStores and the search lambda read room.
        room = requireContext().getOmniDB()
        preferences = Preferences(requireContext())

        dismissLoading()

        val callback = object : StoreAdapterCallback {
            override fun onClick(store: Store) {
                val dialog = AddNewOrderBottomSheet.instantiate(store.id)
                dialog.show(childFragmentManager, dialog.tag)
            }
        }

        adapter = StoreAdapter(requireContext(), callback)
        // On success the location goes to both the view model and the adapter, and every row is
        // redrawn; without permission, the activity is asked to request it.
        LocationUtils.getCurrentLatLong(requireContext(), object : Callback {
            override fun onSuccessGetLocation(location: Location) {
                viewModel.setCurrentLocation(location)
                adapter.setSelectedLocation(location)
                adapter.notifyDataSetChanged()
            }

            override fun onPermissionNeeded() {
                requireActivity().askLocationPermissions()
            }

        })
        // The typed text and the keyboard search action both pass their query through this
        // wrapper, built with 100L and an IO coroutine scope, which hands it to searchStores on
        // the local database.
        val debouncedSearch = debounce(100L, CoroutineScope(Dispatchers.IO)) {
            viewModel.searchStores(room, it)
        }
        binding.recyclerView.adapter = adapter

        // The results arrive later through the stores observer, not as a return value.
        viewModel.getStores(room)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner stops in either observer, whether the fetch succeeds or fails.
            viewModel.fetch(requireContext(), Server.OMNI_MERCHANT_ID)
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Search only from three characters on; shorter input shows the initial list again
                if (s.length >= 3) {
                    debouncedSearch(s.toString())
                } else {
                    // Example: "ab" (length 2) restores the initial list, and "abc" starts a
                    // search; if initialStores holds nothing yet, the shown list stays as it is.
                    viewModel.initialStores.value?.let { viewModel.stores.value = it }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.searchEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.dismissKeyboard(v)
                debouncedSearch(binding.searchEditText.getText().toString())
                // Returning true consumes the search action, and any other action returns false so
                // its default handling still runs.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        observeViewModels()
        // Called before any emission, the local list is still empty here, so the placeholder shows
        // until the first result.
        setupUI()
    }

    fun setupUI() {
        // Only one of the two views is visible at a time.
        binding.recyclerView.isVisible = stores.isNotEmpty()
        binding.placeholderGroup.isVisible = stores.isEmpty()
    }

    fun observeViewModels() {
        viewModel.stores.observe(viewLifecycleOwner) {
            // Any emission ends the refresh spinner, including results from the initial load or a
            // search.
            binding.swipeRefreshLayout.isRefreshing = false
            stores.clear()
            stores.addAll(it)
            adapter.submitList(stores)
            setupUI()
        }

        viewModel.errorException.observe(viewLifecycleOwner) {
            // An error also stops the spinner and leaves the current list unchanged.
            binding.swipeRefreshLayout.isRefreshing = false
            alert(it)
        }
    }
}
