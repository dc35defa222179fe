/*
 * Shows one reward in a bottom sheet and lets the user redeem it. The reward id comes from the
 * arguments, and the sheet asks RewardDetailViewModel for the reward and the current user. Each
 * LiveData observer stores its value and calls setupUI, which fills the views only when both
 * values are present. Redeeming checks the user's stamps against the reward's cost twice, once
 * before and once after a confirmation dialog, then shows a loading state and calls the view
 * model. The view model's success and error LiveData clear the loading state, and the callback
 * passed to instantiate runs whenever the sheet closes.
 */
package com.tormerio.android.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import coil.load
import coil.size.Scale
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melmevik.core.database.models.rewards.Reward
import com.tormerio.android.R
import com.tormerio.android.activities.rewards.viewModel.RewardDetailViewModel
import com.tormerio.android.api.prefixStampsURLIfNeeded
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.showConfirmationDialog
import com.tormerio.android.databinding.RewardDetailBottomSheetBinding
import com.tormerio.android.models.User

class RewardDetailBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: RewardDetailBottomSheetBinding
    private lateinit var room: TormeRioDatabase
    private val viewModel: RewardDetailViewModel by viewModels()
    /**
     * Both fields are set by the observers in observeViewModels and stay null until their data
     * arrives.
     */
    private var reward: Reward? = null
    var user: User? = null
    /**
     * Held on the instance rather than in arguments, so each sheet invokes the callback that its
     * own instantiate call stored.
     */
    private var onDismiss: (() -> Unit) = {}

    companion object {
        private const val REWARD_ID = "rewardId"

        /**
         * The reward id is the only bundled argument, and onViewCreated reads it with
         * requireArguments.
         */
        fun instantiate(rewardId: Int, onDismiss: (() -> Unit) = {}): RewardDetailBottomSheet {
            val bottomSheet = RewardDetailBottomSheet()
            bottomSheet.onDismiss = onDismiss
            bottomSheet.arguments = bundleOf(
                REWARD_ID to rewardId,
            )
            return bottomSheet
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RewardDetailBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user is read from the database returned by getTimsDB, while the reward and the
        // redemption use getStampsDB.
        room = getTimsDB(requireContext())
        viewModel.getReward(getStampsDB(requireContext()), requireArguments().getInt(REWARD_ID))
        viewModel.getUser(room)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.redeemButton.setOnClickListener {
            // Taps before the user has loaded do nothing.
            val userInstance = user ?: return@setOnClickListener
            // A null stamp count counts as 0. For example, a reward costing 50 stamps against a
            // user with null stamps gives 50 > 0, so a title-only notice appears and nothing is
            // redeemed.
            if (reward != null && reward!!.stampsToRedeem > (userInstance.stamps ?: 0)) {
                val confirmationDialog = ConfirmationDialog.instantiate(
                    data = ConfirmationDialog.ConfirmationData(
                        title = "Sorry, your points are not sufficient to redeem this reward",
                        positiveButtonText = "OK",
                        isTitleOnlyMode = true
                    ),
                    callback = object : ConfirmationDialogCallback {
                        override fun onNegativeButtonClick() {}

                        override fun onPositiveButtonClick() {}
                    }
                )
                confirmationDialog.show(childFragmentManager, confirmationDialog.tag)
                return@setOnClickListener
            }
            // This is reached with a null reward only when the cost check above was skipped, so
            // the tap is ignored.
            val rewardValue = reward ?: return@setOnClickListener

            showConfirmationDialog(
                title = getString(R.string.are_you_sure_to_redeem),
                subTitle = rewardValue.name,
                contentText = getString(R.string.redeem) + " " + rewardValue.stampsToRedeem + " " + getString(R.string.points),
                callback = object : ConfirmationDialogCallback {
                    override fun onPositiveButtonClick() {
                        // The stamp count is read again when the user confirms, because the user
                        // LiveData may have changed while the dialog was open.
                        if ((user!!.stamps ?: 0) < rewardValue.stampsToRedeem) {
                            this@RewardDetailBottomSheet.alert(
                                message = getString(
                                    R.string.insufficient_stamps_error,
                                    rewardValue.stampsToRedeem
                                )
                            )
                        } else {
                            // The loading state stays until the redeemRewardResponse or
                            // errorException observer calls dismissLoading.
                            showLoading(this@RewardDetailBottomSheet)
                            viewModel.redeem(rewardValue, getStampsDB(requireContext()), requireContext())
                        }
                    }
                })
        }
        observeViewModels()
    }

    /**
     * This runs on every dismissal, including the close button and the automatic close when the
     * reward is not found, so the caller's callback fires in each case.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    fun observeViewModels() {
        viewModel.reward.observe(viewLifecycleOwner) { reward ->
            if (reward == null) {
                val rewardNotFoundMessage = getString(R.string.reward_not_found_message)
                Toast.makeText(
                    requireContext(),
                    rewardNotFoundMessage,
                    Toast.LENGTH_SHORT
                ).show()
                dismiss()
                return@observe
            }
            this.reward = reward
            setupUI()
        }

        viewModel.user.observe(viewLifecycleOwner) { user ->
            this.user = user
            // Either observer may deliver first, so both call setupUI, and it renders only after
            // the second one arrives.
            setupUI()
        }

        viewModel.redeemRewardResponse.observe(viewLifecycleOwner) { model ->
            dismissLoading()
            showConfirmationDialog(
                title = getString(R.string.redeem_successfully_redeemed_title),
                subTitle = model.voucher.template?.name ?: reward?.name
            )
        }

        viewModel.errorException.observe(viewLifecycleOwner) { message ->
            dismissLoading()
            alert(message = message)
        }
    }

    fun setupUI() {
        // Local copies let the null checks smart-cast the mutable fields.
        val user = user
        val reward = reward

        if (user != null && reward != null) {
            // A reward with no landscape URL falls back to the placeholder drawable.
            val imagePath = reward.landscapeImageURL?.prefixStampsURLIfNeeded() ?: R.drawable.ic_landscape_placeholder

            binding.rewardImageView.load(imagePath) {
                scale(Scale.FILL)
            }

            binding.rewardNameTextView.text = reward.title

            binding.rewardDescriptionTextView.text = reward.description

            // For example, a stampsToRedeem of 50 is shown as "50" followed by the points string.
            binding.pointTextView.text = "${reward.stampsToRedeem} ${getString(R.string.points)}"

            binding.yourPointTextView.text = "${getString(R.string.your_points)}: ${user.stamps}"
        }
    }
}
