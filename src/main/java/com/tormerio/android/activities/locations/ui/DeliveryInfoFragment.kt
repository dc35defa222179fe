package com.tormerio.android.activities.locations.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.tormerio.android.R
import com.tormerio.android.activities.locations.viewModels.DeliveryInfoViewModel
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.databinding.FragmentDeliveryInfoBinding

/**
 * The full address and the driver's notes of a delivery cart ("cartId"). Continuing saves both on
 * the cart, with the point that Set Location chose, and then goes on to the order summary.
 */
class DeliveryInfoFragment : Fragment() {
    private lateinit var binding: FragmentDeliveryInfoBinding
    private val viewModel: DeliveryInfoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val room = requireContext().getOmniDB()
        viewModel.getCart(room, arguments?.getString("cartId") ?: "")

        viewModel.cart.observe(viewLifecycleOwner) { cart ->
            cart ?: return@observe
            binding.fullAddressInput.setText(cart.address)
            binding.deliveryNotes.setText(cart.deliveryNotes)
        }

        binding.deliveryNotes.doAfterTextChanged {
            binding.deliveryNotesCounter.text = "${it?.length ?: 0} / 100"
        }

        binding.backButton.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.continueButton.setOnClickListener {
            val address = binding.fullAddressInput.text.toString().trim()
            if (address.isEmpty()) {
                alert(getString(R.string.full_address))
                return@setOnClickListener
            }
            // The point that Set Location saved goes on the cart with them, before the summary previews it.
            val point = Preferences(requireContext())
            viewModel.updateCartInfo(room, address, binding.deliveryNotes.text.toString().trim(),
                point.getDouble("latitude"), point.getDouble("longitude")) {
                // The cart's checkout goes on to the order summary, in place of the location screens.
                findNavController().navigate(R.id.orderSummaryFragment, requireArguments(),
                    NavOptions.Builder().setPopUpTo(R.id.location_nav_graph, true).build())
            }
        }
    }
}
