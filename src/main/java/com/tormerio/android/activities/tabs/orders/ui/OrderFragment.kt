/*
 * Shows the user's orders in a pull-to-refresh list and opens an order's detail screen on tap or
 * when an orderId argument arrives. On view creation it checks login, builds the adapter, consumes
 * any one-time orderId, asks the view model for orders through an OmniDB instance, then observes
 * the view model. The orders and error LiveData both stop the refresh spinner. New orders replace
 * the adapter's list, and errors show an alert.
 */
package com.tormerio.android.activities.tabs.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalraNix.models.orders.Order
import com.jalraNix.utils.OmniDB
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.activities.tabs.viewModels.OrderIndexViewModels
import com.tormerio.android.core.utils.addVerticalDivider
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.openLogin
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.databinding.FragmentOrderBinding
import com.tormerio.android.models.User

class OrderFragment : Fragment() {
    private lateinit var binding: FragmentOrderBinding
    private lateinit var omniDB: OmniDB
    private lateinit var adapter: OrderAdapter
    private val viewModel: OrderIndexViewModels by viewModels()
    /**
     * Keeps the last list delivered by the view model so setupUI can resubmit it. It starts empty.
     */
    private var orders: List<Order> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any setup. When the user is signed out, it opens login and switches the
        // bottom navigation to home, but the code below still runs.
        checkLogin()

        adapter = OrderAdapter { order ->
           openOrderDetail(order.id)
        }

        // Open the order passed in once, then drop it so it isn't reopened
        val orderId = arguments?.getInt("orderId")
        arguments?.remove("orderId")
        if (orderId != null && orderId > 0) {
            openOrderDetail(orderId)
        }
        omniDB = OmniDB.getInstance(requireContext())

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addVerticalDivider(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A swipe calls fetch, while the first load below calls getOrders. Either way the
            // results come back through the observers, which also end the spinner.
            viewModel.fetch(requireContext(), omniDB)
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        viewModel.getOrders(requireContext(), omniDB)

        observeViewModels()
        setupUI()
    }

    fun openOrderDetail(orderId: Int) {
        val bundle = bundleOf(
            "orderId" to orderId,
            "successCreateOrder" to arguments?.getBoolean("successCreateOrder", false)
        )
        // Removing the flag means only the first detail opened carries it. Later opens read the
        // default, false.
        arguments?.remove("successCreateOrder")
        findNavController().safeNavigate(R.id.ordersToOrderDetail, bundle)
    }

    private fun observeViewModels() {
        viewModel.errorException.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            this.alert(it)
        }

        viewModel.orders.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            orders = it
            // Clearing the list first makes the adapter treat the new list as all new items
            // instead of diffing it against the old one.
            adapter.submitList(null)
            adapter.submitList(it)
        }
    }

    private fun setupUI() {
        adapter.submitList(orders)
    }

    fun checkLogin() {
        if (!User.isAuthenticated(requireContext())) {
            requireActivity().openLogin()
            // The cast throws ClassCastException if this fragment is hosted by any activity other
            // than MainActivity.
            val mainActivity = (requireActivity() as MainActivity)
            mainActivity.binding.bottomNavigationView.selectedItemId = R.id.home_nav_graph
        }
    }
}
