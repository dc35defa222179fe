/*
 * Lets the user pick a store from a list loaded through SelectStoreViewModel, then either opens
 * that store's detail or makes it the session store and returns its id to the previous screen as
 * the "store" fragment result. Each emission of the view model's stores LiveData replaces a local
 * list, which is sorted by distance once a location is known. Search text reaches the view model
 * through a debounced wrapper, and pull-to-refresh fetches again from the server. A flag from the
 * view model decides whether changing store first needs a confirmation dialog that also clears the
 * cart.
 */
package com.tormerio.android.activities.stores.ui

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.jalraNix.models.stores.Store
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.activities.stores.viewModels.SelectStoreViewModel
import com.tormerio.android.api.Server
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.utils.Callback
import com.tormerio.android.core.utils.LocationUtils
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.askLocationPermissions
import com.tormerio.android.core.utils.debounce
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.databinding.FragmentSelectStoreBinding
import com.tormerio.android.dialogs.ConfirmationDialog
import com.tormerio.android.dialogs.ConfirmationDialogCallback
import com.tormerio.android.dialogs.dismissLoading
import kotlinx.coroutines.GlobalScope

class SelectStoreFragment : Fragment() {

    internal lateinit var adapter: StoreAdapter
    private lateinit var binding: FragmentSelectStoreBinding

    private val viewModel by viewModels<SelectStoreViewModel>()
    private var confirmationDialog: ConfirmationDialog? = null
    /**
     * Set by the showPopUpConfirmationIfNedeed observer. When false, which is also the value
     * before any emission, a store change needs confirmation and clears the cart. When true, the
     * switch happens at once.
     */
    private var eligibleToChangeStore = false
    private lateinit var preferences: Preferences

    private lateinit var room: OmniDB
    /**
     * Holds the last list emitted by viewModel.stores. It drives the placeholder visibility and
     * the toolbar back result, which sends its first entry.
     */
    private val stores = arrayListOf<Store>()

    /**
     * Filled in by the LocationUtils callback at some later point. While it is null, lists are
     * submitted unsorted.
     */
    internal var currentLocation: Location? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectStoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // room must be set before getStores and the search lambda use it.
        room = OmniDB.getInstance(requireContext())
        preferences = Preferences(requireContext())

        dismissLoading()

        adapter = StoreAdapter(requireContext(), object : StoreAdapterCallback {
            override fun onClick(store: Store) {
                // The session store is set when its detail opens or once the change is confirmed.
                if (arguments?.getBoolean("canOpenStoreDetail") == true) {
                    OrderSession.setStore(requireContext(), store)
                    findNavController().safeNavigate(
                        R.id.storeToStoreDetail, bundleOf("storeId" to store.id)
                    )
                } else {
                    eligibleToChangeStore(store)
                }
            }
        })

        // If the location arrives after the list, the adapter only receives the location and
        // redraws. The list order is not sorted again until the next stores emission.
        LocationUtils.getCurrentLatLong(requireContext(), object : Callback {
            override fun onSuccessGetLocation(location: Location) {
                currentLocation = location
                adapter.setSelectedLocation(location)
                adapter.notifyDataSetChanged()
            }

            override fun onPermissionNeeded() = askLocationPermissions(requireActivity())
        })

        // Search calls go through this debounce wrapper instead of reaching the view model
        // directly on each keystroke.
        val searchStores = debounce<String>(coroutineScope = GlobalScope) { viewModel.searchStores(room, it) }

        binding.recyclerView.adapter = adapter
        viewModel.getStores(room)

        binding.toolbar.setNavigationOnClickListener {
            // Back sends the first loaded store's id as the "store" result. With an empty list no
            // result is set and the screen simply pops.
            if (stores.isNotEmpty()) {
                setFragmentResult("store", bundleOf("storeId" to stores.first().id))
            }
            findNavController().popBackStack()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetch(requireContext(), Server.OMNI_MERCHANT_ID)
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // Text shorter than three characters, such as "ab", clears the shown list instead
                // of searching, while "abc" searches.
                if (sequence.length >= 3) {
                    searchStores(sequence.toString())
                } else {
                    adapter.submitList(emptyList())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // The keyboard search action searches whatever text is present, so "ab" plus the search
        // key still calls searchStores, bypassing the three-character rule.
        binding.searchEditText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.dismissKeyboard(view)
                searchStores(binding.searchEditText.text.toString())
                true
            } else {
                false
            }
        }

        observeViewModels()
        // Shows the placeholder or the list for whatever stores holds now. The observer repeats
        // this after each emission.
        setupUI()
    }

    fun setupUI() {
        // An empty stores list hides the RecyclerView and shows the placeholder group.
        binding.recyclerView.visibility = if (stores.isEmpty()) View.GONE else View.VISIBLE
        binding.placeholderGroup.visibility = if (stores.isEmpty()) View.VISIBLE else View.GONE
    }

    fun observeViewModels() {
        viewModel.stores.observe(viewLifecycleOwner, Observer {
            // The refresh spinner is stopped on both the data path and the error path.
            binding.swipeRefreshLayout.isRefreshing = false
            stores.clear()
            stores.addAll(it)

            // The list is sorted ascending by getDistanceFromMyLocation, so stores at 2.5 and 0.8
            // are shown 0.8 first. Only a sorted copy is submitted, and stores keeps the emitted
            // order, which the back button's first entry uses.
            if (currentLocation != null) adapter.submitList(stores.sortedBy { store ->
                store.getDistanceFromMyLocation(
                    currentLocation
                )
            })
            else adapter.submitList(stores)

            setupUI()
        })

        viewModel.errorException.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = false
            alert(it)
        })

        viewModel.showPopUpConfirmationIfNedeed.observe(viewLifecycleOwner, Observer {
            eligibleToChangeStore = it
        })
    }

    fun eligibleToChangeStore(store: Store) {
        // With the flag false, only the dialog's positive button clears the cart, sets the session
        // store, sends the result and pops. Cancel changes nothing.
        if (!eligibleToChangeStore) {
            showConfirmationDialog(
                getString(R.string.change_store_confirmation_text),
                getString(R.string.change_store_confirmation_text),
                getString(R.string.proceed),
                getString(R.string.cancel),
                callback = object : ConfirmationDialogCallback {
                    override fun onPositiveButtonClick() {
                        super.onPositiveButtonClick()
                        // The cart is cleared before the new store becomes the session store.
                        viewModel.clearCart(getOmniDB(requireContext()))
                        OrderSession.setStore(requireContext(), store)
                        setFragmentResult("store", bundleOf("storeId" to store.id))
                        findNavController().popBackStack()
                    }

                })
        } else {
            OrderSession.setStore(requireContext(), store)
            setFragmentResult("store", bundleOf("storeId" to store.id))
            findNavController().popBackStack()
        }
    }

}
