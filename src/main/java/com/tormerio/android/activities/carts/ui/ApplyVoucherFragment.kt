/*
 * Shows a screen where the user picks a listed voucher or types a code to apply to a cart. The
 * fragment loads the cart and vouchers through ApplyVoucherViewModel, reloads the list when a
 * voucher group is chosen, and sends typed text to a debounced search whose result fills a preview
 * and enables the apply button. Tapping a voucher or pressing apply calls setPromotionCode; once
 * promotionCode emits a non-blank value, the fragment posts a "successApplyVoucher" result with
 * the code and pops itself. observeViewModels runs after the binding and adapters are assigned,
 * because its observers write to them.
 */
package com.tormerio.android.activities.carts.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.api.models.PromotionVariantApiModel
import com.melmevik.core.database.models.vouchers.Voucher
import com.melmevik.core.database.models.vouchers.VoucherGroup
import com.tormerio.android.R
import com.tormerio.android.activities.rewards.ui.VoucherGroupAdapter
import com.tormerio.android.activities.tabs.vouchers.ui.VoucherIndexAdapter
import com.tormerio.android.api.Server
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.addVerticalDivider
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.core.utils.show
import com.tormerio.android.databinding.FragmentApplyVoucherBinding

class ApplyVoucherFragment : Fragment() {

    private lateinit var preferences: Preferences
    private lateinit var room: TormeRioDatabase
    private lateinit var voucherGroupAdapter: VoucherGroupAdapter
    private lateinit var adapter: VoucherIndexAdapter
    /**
     * Latest list from the vouchers LiveData; the observer keeps it, the list and the placeholder
     * in step.
     */
    var vouchers: List<Voucher> = emptyList()

    val viewModel: ApplyVoucherViewModel by viewModels()

    private lateinit var binding: FragmentApplyVoucherBinding

    /**
     * Variants from the latest non-null search result; a null result hides the preview but does
     * not clear this list.
     */
    var freeItemVariants: List<PromotionVariantApiModel> = listOf()

    /**
     * Starting selection for the group list; the first voucher load passes no group id.
     */
    val allVoucherGroup = VoucherGroup(id = 0, apiId = "all", name = "All")

    var selectedVoucherGroup: VoucherGroup = allVoucherGroup

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentApplyVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences = Preferences(requireContext())
        // A missing cartId falls back to an empty string, while a missing arguments bundle makes
        // requireArguments throw.
        val cartId = requireArguments().getString("cartId", "")
        viewModel.getCart(requireContext().getOmniDB(), cartId)
        voucherGroupAdapter = VoucherGroupAdapter(requireContext(), object : VoucherGroupAdapter.VoucherGroupAdapterCallback{
            override fun onVoucherGroupSelected(voucherGroup: VoucherGroup) {
                super.onVoucherGroupSelected(voucherGroup)
                // The selection is kept both here and in the adapter, and the whole list is
                // redrawn so the highlight moves before vouchers reload for the group's id.
                selectedVoucherGroup = voucherGroup
                voucherGroupAdapter.selectedVoucherGroup = voucherGroup
                voucherGroupAdapter.notifyDataSetChanged()
                viewModel.getVouchers(requireContext(), requireContext().getStampsDB(), voucherGroup.id)
            }
        })
        adapter = VoucherIndexAdapter(
            object : VoucherIndexAdapter.VoucherIndexCallback{
                override fun onClick(voucher: Voucher) {
                    // Applies this voucher's code, name and payment flag, and also opens its
                    // detail screen by id.
                    viewModel.setPromotionCode(requireContext().getOmniDB(), voucher.code, voucher.name, voucher.isVoucherPayment)
                    findNavController().safeNavigate(
                        R.id.vouchersToVoucherDetail,
                        bundleOf("voucherId" to voucher.id)
                    )
                }
            },
            true
        )
        binding.voucherGroupRecylerView.adapter = voucherGroupAdapter
        voucherGroupAdapter.selectedVoucherGroup = allVoucherGroup


        // Text goes through Utils.debounce with a 700 ms wait tied to lifecycleScope; the callback
        // hops to the UI thread because it touches views, and is skipped if the fragment has no
        // activity.
        val search = Utils.debounce<String>(700L, lifecycleScope) { text ->
            activity?.runOnUiThread {
                searchVoucher(text)
            }
        }
        binding.voucherCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Every change, including clearing the field, is passed on as a string.
                search(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        room = TormeRioDatabase.getInstance(requireContext())

        binding.recyclerView.also {
            it.adapter = adapter
            it.addVerticalDivider(requireContext())
        }

        // First load with no group id.
        viewModel.getVouchers(requireContext(), requireContext().getStampsDB())
        observeViewModels()
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is turned off only by the vouchers observer, so refreshing ends when
            // that LiveData emits.
            viewModel.fetch(requireContext(), requireContext().getStampsDB())
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.applyButton.setOnClickListener {
            // Variants are stored before the code is set, and the name comes from the search
            // preview; no payment flag is passed here.
            preferences.promotionItem = freeItemVariants
            viewModel.setPromotionCode(requireContext().getOmniDB(), binding.voucherCodeInput.text.toString(), binding.voucherName.text.toString())
        }
    }

    private fun searchVoucher(text: String) {
        // Apply stays disabled until a non-null search response re-enables it, so it cannot act on
        // an older preview.
        binding.applyButton.isEnabled = false
        viewModel.search(
            Server.OMNI_MERCHANT_ID,
            Server.REFERENCE_STORE_CODE,
            text
        )
    }

    fun observeViewModels() {
        viewModel.vouchers.observe(viewLifecycleOwner) { vouchers ->
            binding.swipeRefreshLayout.isRefreshing = false
            this.vouchers = vouchers
            // An empty list shows the placeholder group instead of the list.
            binding.recyclerView.visibility = if (this.vouchers.isNotEmpty()) View.VISIBLE else View.GONE
            binding.placeholderGroup.visibility = if (this.vouchers.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(this.vouchers)
        }

        viewModel.searchPromotionResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.applyButton.isEnabled = true
                show(binding.voucherResult)
                binding.voucherName.text = it.name
                binding.voucherDescription.text = it.description
                binding.voucherDescription.visibility =
                    if (it.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A missing application or variants list gives an empty list.
                freeItemVariants = it.application?.variants ?: emptyList()
            } else {
                hide(binding.voucherResult)
            }
        }

        viewModel.promotionCode.observe(viewLifecycleOwner) {
            // Blank values are ignored, so an empty code does not close the screen.
            if (it.isNotBlank()) {
                setFragmentResult(
                    "successApplyVoucher",
                    bundleOf(
                        "code" to it
                    )
                )
                findNavController().popBackStack()
            }
        }

        // Null messages are skipped, so no empty alert is shown.
        viewModel.errorException.observe(viewLifecycleOwner) { message ->
            if (message != null) alert(message)
        }
    }
}
