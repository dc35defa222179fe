/*
 * Shows vouchers filtered by a chosen voucher group, using VoucherIndexViewModel as the data
 * source. onViewCreated either forwards a deep-linked voucher id straight to the detail screen, or
 * sets up both adapters and the LiveData observers. onResume and pull-to-refresh call fetch with
 * the selected group's id. The observers then fill the adapters and switch between the list and
 * the empty placeholder. selectedVoucherGroup is shared by the group callback, refresh and resume,
 * so each reload keeps the current filter.
 */
package com.tormerio.android.activities.tabs.vouchers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melmevik.core.database.models.vouchers.Voucher
import com.melmevik.core.database.models.vouchers.VoucherGroup
import com.tormerio.android.R
import com.tormerio.android.activities.rewards.ui.VoucherGroupAdapter
import com.tormerio.android.activities.tabs.vouchers.viewModels.VoucherIndexViewModel
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.addVerticalDivider
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.databinding.FragmentVoucherIndexBinding
import com.tormerio.android.dialogs.dismissLoading
import com.tormerio.android.dialogs.showLoading

class VoucherIndexFragment : Fragment() {
    var vouchers: List<Voucher> = mutableListOf()
    /**
     * A synthetic "All" entry with id 0. It is the first selection and is put at the front of
     * every group list the groups observer builds.
     */
    val allVoucherGroup = VoucherGroup(0, "all", "All")
    var selectedVoucherGroup = allVoucherGroup
    private val viewModel: VoucherIndexViewModel by viewModels()
    private lateinit var binding: FragmentVoucherIndexBinding
    private lateinit var room: TormeRioDatabase
    private lateinit var adapter: VoucherIndexAdapter
    private lateinit var voucherGroupAdapter: VoucherGroupAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVoucherIndexBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    fun openVoucherDetail(voucherId: Int) {
        safeNavigate(
            findNavController(),
            R.id.vouchersToVoucherDetail,
            bundleOf("voucherId" to voucherId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set database
        room = requireContext().getTimsDB()

        // set vouchers deeplink
        val voucherId = arguments?.getInt("voucherId", 0)
        // arguments?.getInt gives null when there are no arguments and 0 when the key is absent,
        // so only a positive id opens the detail screen.
        if (voucherId != null && voucherId > 0) {
            // clear key
            arguments?.remove("voucherId")

            openVoucherDetail(voucherId)

            // Stops before the adapters and observers are set up, so this pass only navigates
            // onward.
            return
        }

        // Set up select voucher groups adapter
        adapter = VoucherIndexAdapter(object : VoucherIndexAdapter.VoucherIndexCallback {
            override fun onClick(voucher: Voucher) {
                openVoucherDetail(voucher.id)
            }
        })
        voucherGroupAdapter = VoucherGroupAdapter(requireContext(), object : VoucherGroupAdapter.VoucherGroupAdapterCallback {
            override fun onVoucherGroupSelected(voucherGroup: VoucherGroup) {
                super.onVoucherGroupSelected(voucherGroup)

                // Stored here so that later onResume and pull-to-refresh calls fetch the same
                // group rather than "All".
                selectedVoucherGroup = voucherGroup

                voucherGroupAdapter.selectedVoucherGroup = voucherGroup
                // Reloads vouchers for the tapped group's id; the result arrives through the
                // vouchers observer.
                viewModel.getVouchers(requireContext(), requireContext().getStampsDB(), voucherGroup.id)
            }
        })

        // Set up vouchers recycler view
        binding.voucherRecyclerView.also {
            it.adapter = this.adapter
            it.addVerticalDivider(requireContext())
        }

        // The chosen group, at first "All", is highlighted before any group list arrives.
        voucherGroupAdapter.selectedVoucherGroup = selectedVoucherGroup
        observeViewModels()

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetch(requireContext(), requireContext().getStampsDB(), voucherGroupId = selectedVoucherGroup.id)
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, keeping the chosen group; the loading dialog is
        // dismissed by either the vouchers observer or the error observer.
        showLoading(this)
        viewModel.fetch(requireContext(), requireContext().getStampsDB(), voucherGroupId = selectedVoucherGroup.id)
    }

    fun observeViewModels() {
        // Voucher view model
        viewModel.vouchers.observe(viewLifecycleOwner) { vouchers ->
            dismissLoading()

            // Clears the pull-to-refresh spinner whether the load came from onResume, a group tap
            // or a swipe.
            binding.swipeRefreshLayout.isRefreshing = false

            this.vouchers = vouchers
            this.adapter.submitList(vouchers)
            // An empty result hides the list and shows placeholderGroup; a non-empty one does the
            // reverse.
            this.binding.voucherRecyclerView.visibility = if (vouchers.isEmpty()) View.GONE else View.VISIBLE
            this.binding.placeholderGroup.visibility = if (vouchers.isEmpty()) View.VISIBLE else View.GONE
            // Redraws every group row after each voucher result.
            this.voucherGroupAdapter.notifyDataSetChanged()
        }
        viewModel.errorException.observe(viewLifecycleOwner) { exception ->
            dismissLoading()
            binding.swipeRefreshLayout.isRefreshing = false

            // Loading and refresh indicators are cleared even when a null error is emitted; only a
            // non-null exception shows an alert.
            if (exception != null) {
                alert(this, exception)
            }
        }

        // voucher group view model
        viewModel.voucherGroups.observe(viewLifecycleOwner) { voucherGroup ->
            val voucherGroups = mutableListOf(allVoucherGroup)
            // The fetched groups follow "All", so for example groups [A, B] become [All, A, B].
            voucherGroups.addAll(voucherGroup)

            voucherGroupAdapter.submitList(voucherGroups)
        }
    }
}
