/*
 * Shows the details of one voucher. When the view is created, it opens the stamps database and
 * asks the view model to load the voucher whose id comes from the "voucherId" argument. It then
 * observes the view model's voucher and redraws the screen on each emission. The observed voucher
 * is cached in a field, and setupUI renders nothing until one has arrived. The close button pops
 * the navigation back stack.
 */
package com.tormerio.android.activities.tabs.vouchers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import coil.size.Scale
import com.melmevik.core.database.models.vouchers.Voucher
import com.tormerio.android.R
import com.tormerio.android.activities.tabs.vouchers.viewModels.VoucherDetailViewModel
import com.tormerio.android.api.prefixStampsURLIfNeeded
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.generateQRCode
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.FragmentVoucherDetailBinding

class VoucherDetailFragment : Fragment() {
    private val viewModel: VoucherDetailViewModel by viewModels()

    /**
     * Assigned in onCreateView, so nothing may touch it before the view exists.
     */
    private lateinit var binding: FragmentVoucherDetailBinding
    private lateinit var room: TormeRioDatabase

    /**
     * Last voucher delivered by the observer; it is null until the first emission, and setupUI
     * skips rendering while it is null.
     */
    private var voucher: Voucher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVoucherDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        room = TormeRioDatabase.getInstance(requireContext())

        val database = getStampsDB(requireContext())
        // requireArguments throws if the fragment has no arguments, and getInt yields 0 when
        // "voucherId" is absent.
        viewModel.getVoucher(database, requireArguments().getInt("voucherId"))

        observerViewModel()
        setupListeners()
    }

    private fun observerViewModel() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // setupUI never writes to a binding from a dead view.
        viewModel.voucher.observe(viewLifecycleOwner) { voucher ->
            this.voucher = voucher
            setupUI()
        }
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    public fun setupUI() {
        voucher?.let { voucher ->
            binding.voucherImageView.load(voucher.imageUrl?.prefixStampsURLIfNeeded() ?: R.drawable.ic_landscape_placeholder_no_radius) {
                scale(Scale.FILL)
            }
            binding.voucherNameTextView.text = voucher.name
            binding.voucherDescriptionTextView.text = voucher.description
            binding.voucherDescriptionTextView.visibility = if (voucher.description?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.qrCodeImageView.setImageBitmap(voucher.code.generateQRCode())
            binding.voucherCodeTextView.text = voucher.code

            val validUntilText = binding.root.context.getString(R.string.valid_until)
            val formattedEndDate = voucher.endDate?.toDisplayString("dd MMM yyyy")
            // Without an end date the label is empty, so "valid until" never shows alone;
            // otherwise it is that string, a space, and the date in the "dd MMM yyyy" pattern.
            val endDateText = formattedEndDate?.let { "$validUntilText $it" }.orEmpty()

            binding.expiredDateTextView.text = endDateText

            val hasHowToUse = !voucher.instructions.isNullOrEmpty()
            binding.howToUseGroup.visibility = if (hasHowToUse) View.VISIBLE else View.GONE
            binding.howToUseTextView.text = voucher.instructions

            // Terms count as present when either the HTML or the plain field has non-blank text.
            val hasTnC = !voucher.htmlTermsAndConditions.isNullOrBlank() || !voucher.termsAndConditions.isNullOrBlank()
            binding.tncGroup.visibility = if (hasTnC) View.VISIBLE else View.GONE
            // Blank HTML terms fall back to the plain terms, matching the check used to decide
            // visibility.
            binding.tncTextView.text = voucher.htmlTermsAndConditions?.takeIf { it.isNotBlank() } ?: voucher.termsAndConditions
            // The footer background stays visible while at least one of the two sections shows,
            // and hides only when both are gone.
            binding.footerBackground.visibility = if (hasHowToUse || hasTnC) View.VISIBLE else View.GONE
        }
    }
}
