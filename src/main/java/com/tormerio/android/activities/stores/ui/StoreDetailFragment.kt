/*
 * Shows one store's detail screen: the view model loads the store named by the "storeId" argument,
 * and its LiveData fills the name, address and hours and moves the map to the store.
 * calculateDistance runs when the store emits and when a device location fix arrives. It does
 * nothing until both storeLocation and location are set, so either may arrive first. Once the map
 * is ready, moving its camera overwrites location with the map centre, and later distance
 * calculations use that point.
 */
package com.tormerio.android.activities.stores.ui

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.tormerio.android.activities.stores.viewModels.StoreDetailViewModel
import com.tormerio.android.core.utils.Callback
import com.tormerio.android.core.utils.LocationUtils
import com.tormerio.android.core.utils.askLocationPermissions
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.openInMaps
import com.tormerio.android.databinding.FragmentStoreDetailBinding
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class StoreDetailFragment : Fragment() {

    private lateinit var binding: FragmentStoreDetailBinding
    private val viewModel by viewModels<StoreDetailViewModel>()

    private var googleMap: GoogleMap? = null
    private var storeLocation: Location? = null
    private var location: Location? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment has no arguments; observers are attached right
        // after the load request, so values it posts are delivered once the view lifecycle is
        // active.
        viewModel.getStore(requireContext().getOmniDB(), requireArguments().getInt("storeId"))
        observeViewModels()
        setupMapUI()
        getCurrentLatLong()
        setupListeners()
    }

    fun setupListeners() {
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.openMapsButton.setOnClickListener {
            // Until the storeLocation observer has fired, tapping does nothing.
            val storeLocation = storeLocation ?: return@setOnClickListener
            openInMaps(latitude = storeLocation.latitude, longitude = storeLocation.longitude)
        }
    }

    fun observeViewModels() {
        viewModel.store.observe(viewLifecycleOwner) {
            binding.apply {
                storeName.text = it.name
                storeAddress.text = it.address

                calculateDistance()
            }
        }

        viewModel.storeOperatingHour.observe(viewLifecycleOwner) {
            binding.storeOperationalHour.text = "${it?.openingTime} - ${it?.closingTime}"
        }

        // This observer only stores the point and animates the map; the distance is filled in by
        // the store observer or the location callback.
        viewModel.storeLocation.observe(viewLifecycleOwner) {
            storeLocation = it

            moveCameraPosition(it)
        }
    }

    fun getCurrentLatLong() {
        // The callback either receives a fix, which triggers a distance update, or asks the
        // activity to request location permissions.
        LocationUtils.getCurrentLatLong(requireContext(), object : Callback {
            override fun onSuccessGetLocation(location: Location) {
                this@StoreDetailFragment.googleMap = googleMap
                this@StoreDetailFragment.location = location

                calculateDistance()
            }

            override fun onPermissionNeeded() {
                activity?.askLocationPermissions()
            }
        })
    }

    private fun setupMapUI() {
        // Runs once the map is ready; until then googleMap is null and camera moves are skipped.
        val callback = OnMapReadyCallback { map ->
            googleMap = map

            // Starts on a fixed wide view at zoom 3, before any store or device position is known.
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(-3.86489, 116.289668)).zoom(3f)
                .build()

            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            map.moveCamera(cameraUpdate)

            // Requested again here so that, now googleMap is set, the distance update can also
            // animate the camera.
            getCurrentLatLong()

            // Each camera move replaces the device location with the map centre but does not
            // refresh the distance text.
            map.setOnCameraMoveListener {
                val midLatLng = Location("map").apply {
                    latitude = map.cameraPosition.target.latitude
                    longitude = map.cameraPosition.target.longitude
                }
                location = midLatLng
            }

            binding.detectLocation.setOnClickListener {
                getCurrentLatLong()
            }
        }

        // If no SupportMapFragment is found under this id, the ready callback never runs.
        val mapFragment = childFragmentManager.findFragmentById(binding.googleMap.id) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun moveCameraPosition(location: Location) {
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(location.latitude, location.longitude)).zoom(16f).build()

        // Does nothing while the map is not ready.
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition)
        )
    }

    fun calculateDistance() {
        val pickup = storeLocation
        val drop = location

        // Uses the haversine formula: two points 1° of latitude apart on one meridian give dLat ≈
        // 0.017453 rad, a ≈ 7.615e-5, c ≈ 0.017453, so the distance is 6371 × 0.017453 ≈ 111.2 km.
        if (pickup != null && drop != null) {
            val R = 6371 // Radius of the earth in KM
            val dLat: Double = Math.toRadians(pickup.latitude - drop.latitude)
            val dLon: Double = Math.toRadians(pickup.longitude - drop.longitude)
            val a = sin(dLat / 2) * sin(dLat / 2) +
                    cos(Math.toRadians(pickup.latitude)) * cos(Math.toRadians(drop.latitude)) *
                    sin(dLon / 2) * sin(dLon / 2)
            val c = 2 * atan2(Math.sqrt(a), Math.sqrt(1 - a))
            val distance = R * c // distance in KM

            // Uses the default locale, so the decimal separator may be a comma, e.g. "111,2".
            val formattedDistance = String.format("%.1f", distance)

            // Each recalculation re-centres the map on the store.
            moveCameraPosition(pickup)
            binding.storeDistance.text = formattedDistance + " Km"
        }
    }
}
