/*
 * Lets the user search for a place and returns the chosen one to the previous screen. Typing three
 * or more characters sends a debounced autocomplete request, limited to country "ID", and the
 * predictions fill the adapter. Tapping a prediction triggers a place-details fetch. Its
 * coordinates and the prediction's full text are then posted as a fragment result, and the screen
 * pops itself off the back stack. All autocomplete requests made during one view lifecycle share a
 * single session token and the same PlacesClient.
 */
package com.tormerio.android.activities.locations.ui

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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.debounce
import com.tormerio.android.databinding.FragmentSearchLocationBinding

/**
 * Public so other code can reach the list adapter; it is recreated on every onViewCreated.
 */
class SearchLocationFragment : Fragment() {
    lateinit var adapter: SearchLocationAdapter

    private lateinit var placesClient: PlacesClient
    private lateinit var binding: FragmentSearchLocationBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchLocationBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Selecting a row in the list goes straight to getPlace, which ends the screen on success.
        adapter = SearchLocationAdapter(
            requireContext(),
            object : SearchLocationAdapter.Callback {
                override fun onPlaceSelected(place: AutocompletePrediction) {
                    getPlace(place)
                }

            })

        // Created once per view, so every query typed on this screen belongs to the same
        // autocomplete session.
        val token = AutocompleteSessionToken.newInstance()

        placesClient = Places.createClient(requireContext())
        // Query calls go through debounce, tied to the view's lifecycle scope so pending work is
        // dropped with the view.
        val getSuggestions = debounce<String>(coroutineScope = viewLifecycleOwner.lifecycleScope) { query ->
            val request =
                FindAutocompletePredictionsRequest.builder().setCountries("ID")
                    .setSessionToken(token)
                    .setQuery(query).build()

            // Both success branches submit the predictions; an empty response still clears old
            // rows. On failure, the alert shows only while an activity is attached and not
            // finishing, because a null activity makes the comparison false.
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                    if (response.autocompletePredictions.isNotEmpty()) {
                        adapter.submitList(response.autocompletePredictions)
                    } else {
                        adapter.submitList(listOf())
                    }
                }.addOnFailureListener { exception ->
                    if (activity?.isFinishing == false) {
                        alert(this, exception.message.toString())
                    }
                }
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The listener assumes non-null text. For example, "ja" clears the list while
                // "jak" starts a lookup.
                if (s!!.length >= 3) {
                    getSuggestions(s.toString())
                } else {
                    adapter.submitList(listOf())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        //handle hit keyboard search
        binding.searchEditText.setOnEditorActionListener { v, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // The keyboard search action sends the current text whatever its length, so it
                // skips the three-character threshold. Returning true consumes the action.
                EditorInfo.IME_ACTION_SEARCH -> {
                    Utils.dismissKeyboard(v)
                    getSuggestions(binding.searchEditText.text.toString())
                    true
                }
                else -> false
            }
        }


        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.recyclerView.adapter = adapter

    }

    private fun getPlace(place: AutocompletePrediction) {
        // Specify the fields to return.
        val placeFields = listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION)

        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.newInstance(place.placeId, placeFields)

        // The non-null assertion on location relies on Place.Field.LOCATION being requested above.
        // The returned address is the prediction's full text, not the fetched display name.
        placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
            val fetchedPlace = response.place
            val selectedLocation =
                Location("gps").apply {
                    latitude = fetchedPlace.location!!.latitude
                    longitude = fetchedPlace.location!!.longitude
                }
            // The request key and bundle keys must match what the listening fragment reads.
            setFragmentResult(
                "selectLocationResult",
                bundleOf(
                    "selectedLocation" to selectedLocation,
                    "selectedAddress" to place.getFullText(null).toString()
                )
            )
            findNavController().popBackStack()
        }.addOnFailureListener { exception ->
            alert(this, exception.message.toString())
        }
    }

}
