/*
 * Shows a pop-up banner and turns a tap on its action button into navigation elsewhere in the app.
 * `instantiate` stores only the pop-up's id in the arguments, and `onViewCreated` loads the full
 * record from the local database through `PopupViewModel`. The `popUp` observer then fills in the
 * banner and wires the buttons. Clicking the action button either asks the view model for a reward
 * or voucher, whose observers open a detail sheet or navigate, or switches the bottom navigation
 * tab or opens a web view directly. A null value from any of these observers dismisses the dialog,
 * except a null voucher, which is ignored.
 */
package com.tormerio.android.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.melmevik.core.database.models.popUps.PopUp
import com.melmevik.core.database.models.popUps.PopupActionType
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.activities.rewards.ui.RewardIndexViewModel
import com.tormerio.android.activities.tabs.vouchers.viewModels.VoucherIndexViewModel
import com.tormerio.android.activities.webviews.ui.WebViewActivity
import com.tormerio.android.api.Server
import com.tormerio.android.api.prefixStampsURLIfNeeded
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.databinding.PopupBannerDialogBinding
import com.tormerio.android.dialogs.viewModels.PopupViewModel

class PopUpBannerDialog : DialogFragment() {
    private lateinit var binding: PopupBannerDialogBinding

    private val viewModel: PopupViewModel by viewModels()
    private val rewardViewModel: RewardIndexViewModel by viewModels()
    private val voucherViewModel: VoucherIndexViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PopupBannerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the lookup so that whatever the view model publishes
        // during it is delivered to this view.
        observeViewModel()
        // without arguments or a stored pop-up there is nothing to show
        val popUp = arguments?.let { viewModel.getPopUp(it.getInt(PARAM_ID, 0), requireContext().getStampsDB()) }
        // The result is null both when arguments are missing (the `let` is skipped) and when no
        // pop-up is found; a missing id key falls back to 0.
        if (popUp == null) {
            dismiss()
        }
    }

    private fun observeViewModel() {
        viewModel.popUp.observe(viewLifecycleOwner) {
            if (it == null) {
                dismiss()
            } else {
                setup(it)
            }
        }
        // A non-null reward opens its detail sheet as a child of this dialog; the sheet's callback
        // switches to the rewards tab and then dismisses.
        viewModel.selectedReward.observe(viewLifecycleOwner) {
            if (it == null) {
                dismiss()
            } else {
                RewardDetailBottomSheet.instantiate(it.id) {
                    (requireContext() as MainActivity).binding.bottomNavigationView.selectedItemId =
                        R.id.reward_nav_graph
                    dismiss()
                }.apply {
                    show(this@PopUpBannerDialog.childFragmentManager, tag)
                }
            }
        }
        // Unlike a null reward, a null voucher leaves the dialog open.
        viewModel.selectedVoucher.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            } else {
                findNavController().safeNavigate(
                    R.id.accountToVouchers,
                    bundleOf("voucherId" to it.id)
                )
            }
        }
    }

    private fun setup(popup: PopUp) {
        // Prefetching happens only for the two detail actions; every other type loads nothing
        // here.
        when (popup.actionType) {
            PopupActionType.REWARD_DETAIL -> {
                // prefetch rewards for the action button
                rewardViewModel.fetch(requireContext(), requireContext().getStampsDB(), Server.CRM_MERCHANT_ID)
            }
            PopupActionType.VOUCHER_DETAIL -> {
                // prefetch vouchers for the action button
                voucherViewModel.fetch(requireContext(), requireContext().getStampsDB())
            }
            else -> Unit
        }
        // A tap anywhere on the root view closes the dialog.
        binding.root.setOnClickListener { dismiss() }
        // With no image URL the placeholder drawable is shown; otherwise the URL goes through
        // `prefixStampsURLIfNeeded` before loading.
        binding.bannerImage.load(popup.imageUrl?.prefixStampsURLIfNeeded() ?: R.drawable.ic_placeholder) {
            scale(Scale.FIT)
            precision(Precision.EXACT)
        }
        binding.okeButton.setOnClickListener {
            actionButtonClick(popup)
        }
    }

    /**
     * Every branch falls through to `dismiss()`, except a reward detail whose target parses as an
     * int.
     */
    private fun actionButtonClick(popUp: PopUp) {
        val activity = requireActivity() as MainActivity
        when (popUp.actionType) {
            PopupActionType.VOUCHER_DETAIL, PopupActionType.CLAIM_VOUCHER -> {
                activity.binding.bottomNavigationView.selectedItemId = R.id.account_nav_graph
                try {
                    // A non-numeric target such as "abc" throws `NumberFormatException`, which
                    // falls back to the plain voucher list.
                    viewModel.getVoucher(popUp.actionTarget!!.toInt(), requireContext().getStampsDB())
                } catch (e: NumberFormatException) {
                    findNavController().safeNavigate(R.id.accountToVouchers)
                }
            }
            PopupActionType.VOUCHER -> {
                activity.binding.bottomNavigationView.selectedItemId = R.id.account_nav_graph
                findNavController().safeNavigate(R.id.accountToVouchers)
            }
            PopupActionType.REWARD_DETAIL -> {
                try {
                    viewModel.getReward(popUp.actionTarget!!.toInt(), requireContext().getStampsDB())
                    // the dialog stays open to host the reward detail sheet
                    return
                } catch (e: NumberFormatException) {
                    // For a non-numeric target, the rewards tab is selected and the dialog then
                    // dismisses below.
                    activity.binding.bottomNavigationView.selectedItemId = R.id.reward_nav_graph
                }
            }
            PopupActionType.REWARD -> {
                activity.binding.bottomNavigationView.selectedItemId = R.id.reward_nav_graph
            }
            PopupActionType.URL -> {
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                // The raw action target is passed under the "url" extra, unchanged.
                intent.putExtra("url", popUp.actionTarget)
                startActivity(intent)
            }
            else -> Unit
        }
        dismiss()
    }

    companion object {
        private const val PARAM_ID = "id"
        fun instantiate(popup: PopUp): PopUpBannerDialog {
            return PopUpBannerDialog().apply {
                // Only the id is stored, so the dialog rebuilds its content from the database each
                // time its view is created.
                arguments = bundleOf(PARAM_ID to popup.id)
                setStyle(STYLE_NORMAL, R.style.PopUpDialog)
                isCancelable = true
            }
        }
    }

}
