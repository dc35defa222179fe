/*
 * Lets the user pick a delivery point on a Google map, from a device fix, by dragging the map, or
 * from a place sent back by the search screen. The chosen point is returned under "locationResult"
 * together with its address. The fields location and selectedLocation are shared by the map
 * callbacks, the fragment-result listener and the confirm button. Each new point triggers a
 * nearest-store lookup, whose answer is written to OrderSession by an observer, and also triggers
 * an address lookup for the label. The binding exists only after onCreateView, and onViewCreated
 * then wires the map, observers and buttons.
 */
package com.tormerio.android.activities.locations.ui

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.tormerio.android.R
import com.tormerio.android.activities.locations.viewModels.SelectLocationViewModel
import com.tormerio.android.api.Response
import com.tormerio.android.api.Server
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Sync
import com.tormerio.android.core.utils.GetAddressCallback
import com.tormerio.android.core.utils.LocationUtils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.askLocationPermissions
import com.tormerio.android.core.utils.debounce
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.databinding.FragmentSelectLocationBinding

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SelectLocationFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any code touching it must run after the view exists.
     */
    internal lateinit var binding: FragmentSelectLocationBinding
    private val viewModel: SelectLocationViewModel by viewModels()
    /**
     * Null until getMapAsync delivers the map, so camera calls made earlier are skipped through
     * the safe call.
     */
    private var googleMap: GoogleMap? = null
    private var preferences: Preferences? = null
    /**
     * The last device fix or camera centre, or a searched place copied in by moveCameraPosition;
     * it stays null until the first of these arrives.
     */
    private var location: Location? = null
    /**
     * A place returned by the search screen; cleared on a user drag or a detect-location tap, so
     * the live point is used instead.
     */
    private var selectedLocation: Location? = null
    /**
     * An address from the search screen, shown once in place of the geocoded one and then cleared
     * by the drag handler.
     */
    internal var selectedAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Places is initialised once per process; later fragment instances skip it.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(
                requireContext(),
                getString(R.string.maps_api_key),
                Locale.getDefault()
            )
        }
    }

    fun sync() {
        Sync.apply {
            // The store list is fetched again only when Sync reports "sync-stores" as due, with 15
            // passed through; the time is stored by the success observer.
            if (isNeeded(requireContext(), "sync-stores", 15)) {
                viewModel.fetchStore(requireContext(), Server.OMNI_MERCHANT_ID)
            }
        }
    }

    private fun moveCameraPosition() {
        context?.apply {
            // A searched location takes precedence over the device or camera fix, and location is
            // set to it. Only a searched place is held in selectedLocation, so a dragged centre is
            // returned otherwise. Callers must set at least one of them first, or the !! throws.
            val lastSavedLatLng = selectedLocation ?: location
            location = lastSavedLatLng
            val latLngPosition = CameraPosition.Builder()
                .target(LatLng(lastSavedLatLng!!.latitude, lastSavedLatLng.longitude))
                .zoom(16f)
                .build()
            // The nearest store comes back asynchronously through the nearbyStore observer.
            viewModel.getNearbyStore(this, lastSavedLatLng)
            LocationUtils.saveLocation(this, lastSavedLatLng)
            googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(latLngPosition))
            binding.currentLocationTextView.text = LocationUtils.getCurrentAddress(
                this,
                Locale.getDefault(),
                lastSavedLatLng
            )
        }
    }

    private fun setupMapUI() {

        (childFragmentManager.findFragmentById(binding.googleMap.id) as? SupportMapFragment)?.getMapAsync { googleMap ->
            this.googleMap = googleMap
            // Wide initial view until the device location is known
            val latLngPosition = CameraPosition.Builder()
                .target(LatLng(-3.864890, 116.289668))
                .zoom(3f)
                .build()
            // moveCamera jumps without animation, so the placeholder view appears at once.
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(latLngPosition)
            googleMap.moveCamera(cameraUpdate)

            getCurrentLatLong()
            // Camera moves come in bursts, and debounce coalesces them into one lookup. The block
            // runs on an IO scope, hence the isAdded check (the fragment may be gone by then) and
            // runOnUiThread for view updates.
            val debounceFun =
                debounce<Location>(coroutineScope = CoroutineScope(Dispatchers.IO)) {
                    if (isAdded && !isDetached) {
                        // The nearest store to the new centre is chosen, as for a searched place.
                        viewModel.getNearbyStore(requireContext(), it)
                        LocationUtils.getCurrentAddress(
                            requireContext(),
                            Locale.getDefault(),
                            it,
                            object : GetAddressCallback {
                                override fun onSuccessGetAddress(address: String) {
                                    super.onSuccessGetAddress(address)
                                    requireActivity().runOnUiThread {
                                        // After a search, moveCameraPosition's animation also
                                        // fires the move listener, so this shows the searched
                                        // address once; clearing it lets later drags show geocoded
                                        // text.
                                        binding.currentLocationTextView.text =
                                            selectedAddress ?: address
                                        binding.buttonSetLocation.isEnabled = true
                                        selectedAddress = null
                                    }
                                }
                            })
                    }
                }

            // A drag by the user replaces any searched location with the new camera centre.
            googleMap.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    selectedLocation = null
                }
            }

            // Fires repeatedly during any movement, including programmatic animations, which do
            // not clear selectedLocation. The button stays disabled until the debounced address
            // arrives, so a half-finished drag cannot be confirmed.
            googleMap.setOnCameraMoveListener {
                val midLatLng = Location("map").apply {
                    latitude = googleMap.cameraPosition.target.latitude
                    longitude = googleMap.cameraPosition.target.longitude
                }
                location = midLatLng
                binding.buttonSetLocation.isEnabled = false
                debounceFun(midLatLng)
            }

            // Clearing the search result makes moveCameraPosition use the fresh fix.
            binding.detectLocation.setOnClickListener {
                selectedLocation = null
                getCurrentLatLong()
            }
        }
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        observerViewModels()

    }

    fun getCurrentLatLong() {
        // On success, moveCameraPosition recentres the map and refreshes the store and address. If
        // permission is missing, a request is shown and no fix is retried here.
        LocationUtils.getCurrentLatLong(
            requireContext(),
            object : com.tormerio.android.core.utils.Callback {
                override fun onSuccessGetLocation(location: Location) {
                    googleMap = googleMap
                    this@SelectLocationFragment.location = location
                    binding.buttonSetLocation.isEnabled = true
                    moveCameraPosition()
                }

                override fun onPermissionNeeded() {
                    activity?.let { askLocationPermissions(it) }
                }
            })
    }

    fun observerViewModels() {
        // A store fetch may finish after the point is known, so the nearest store is recomputed
        // against the newest list once the sync time is recorded.
        viewModel.storeFetchResponse.observe(viewLifecycleOwner) { response ->
            if (response is Response.Success) {
                Sync.apply {
                    setSyncTime(requireContext(), "sync-stores")
                }
                (selectedLocation ?: location)?.apply {
                    viewModel.getNearbyStore(requireContext(), this)
                }
            }
        }
        // Errors from the view model are shown as an alert.
        viewModel.errorException.observe(viewLifecycleOwner) {
            alert(it)
        }
        viewModel.nearbyStore.observe(viewLifecycleOwner) { store ->
            OrderSession.setStore(requireContext(), store!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        preferences = Preferences(requireContext())
        binding.searchLocation.setOnClickListener {
            safeNavigate(findNavController(), R.id.selectLocationToSearchLocationFragment)
        }
        setupMapUI()
        sync()

        // The search screen returns a Location and optionally an address. The place is saved at
        // once, and the address is kept for the next label update before the map recentres.
        setFragmentResultListener("selectLocationResult") { _, bundle ->
            val selectedLocation = bundle.get("selectedLocation") as Location?
            selectedLocation?.let {
                this.selectedLocation = it
                LocationUtils.saveLocation(requireContext(), it)
            }
            val selectedAddress = bundle.getString("selectedAddress")
            if (selectedAddress != null) {
                this.selectedAddress = selectedAddress
            }
            moveCameraPosition()
        }
        binding.buttonSetLocation.setOnClickListener {
            // With no point known yet, the button asks for a device fix instead of returning a
            // result.
            location?.let { mLocation ->
                setFragmentResult(
                    "locationResult",
                    bundleOf(
                        "selectedLocation" to (selectedLocation ?: mLocation),
                        "selectedAddress" to binding.currentLocationTextView.text.toString()
                    )
                )
                // The saved location matches what was sent back, preferring a searched place.
                LocationUtils.saveLocation(requireContext(), selectedLocation ?: mLocation)
                arguments?.apply {
                    val fromCartConfirmation = getBoolean("fromCartConfirmation", false)
                    if (fromCartConfirmation) {
                        // The flag is removed so that a later confirmation from this same instance
                        // pops back instead of opening delivery info again.
                        remove("fromCartConfirmation")
                        // Bundle.getInt gives 0 when "storeId" is absent, and cartId may be null.
                        val bundle = bundleOf(
                            "cartId" to arguments?.getString("cartId"),
                            "storeId" to arguments?.getInt("storeId")
                        )
                        safeNavigate(
                            findNavController(),
                            R.id.selectLocationToDeliveryInfo,
                            bundle
                        )
                    } else {
                        findNavController().popBackStack()
                    }
                } ?: findNavController().popBackStack()

            } ?: run {
                getCurrentLatLong()
            }

        }
        // A fix is requested here as well as once the map is ready; moveCameraPosition tolerates a
        // missing map.
        getCurrentLatLong()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, and the root is returned for the fragment to attach.
        binding = FragmentSelectLocationBinding.inflate(layoutInflater)
        return binding.root
    }
}
