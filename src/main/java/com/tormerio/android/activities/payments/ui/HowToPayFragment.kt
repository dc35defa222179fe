/*
 * Shows payment instructions for one order: the grand total, the payment deadline and the virtual
 * account number. When the view is created, it asks the view model to load the order whose id
 * comes from the "orderId" argument. It then observes the resulting LiveData and fills the views
 * whenever an order arrives. The back button pops the navigation stack.
 */
package com.tormerio.android.activities.payments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.jalraNix.models.orders.Order
import com.tormerio.android.activities.payments.viewModels.HowToPayViewModels
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.FragmentHowToPayBinding

class HowToPayFragment : Fragment() {
    private lateinit var binding: FragmentHowToPayBinding
    val viewModel by viewModels<HowToPayViewModels>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHowToPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val room = requireContext().getOmniDB()
        // requireArguments throws if the fragment was opened without arguments, and a missing
        // orderId key reads as 0.
        viewModel.getOrder(room, requireArguments().getInt("orderId"))
        observeViewModels()
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun observeViewModels() {
        viewModel.order.observe(viewLifecycleOwner) {
            setupUI(it)
        }
    }

    fun setupUI(order: Order) {
        binding.orderGrandTotal.text = moneyFormat(order.grandTotal)
        // A null expiration date leaves just the prefix text.
        binding.paymentExpirationTextView.text = "Finish Payment before ".plus(order.paymentExpirationDate?.toDisplayString("dd, MMMM yyyy, HH:mm") ?: "")
        binding.vaNumber.text = order.vaNumber
    }
}
