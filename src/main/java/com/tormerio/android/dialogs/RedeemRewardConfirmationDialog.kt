/*
 * Shows a confirmation dialog for spending a user's stamps on one reward, then hands off to a
 * success dialog. The caller builds it through instantiate with a Reward and User. onViewCreated
 * fills in the name and button label, enables redeem only when the user has enough stamps, and
 * wires up the clicks. A redeem click calls viewModel.redeem, and observeViewModels reacts to
 * either redeemRewardResponse or errorException, so both observers are registered in onViewCreated
 * before any result can arrive. room is set in onViewCreated and read later by the success
 * observer for fetchUser.
 */
package com.tormerio.android.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.melmevik.core.database.models.rewards.Reward
import com.tormerio.android.R
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.databinding.RewardRedeemConfirmationDialogBinding
import com.tormerio.android.dialogs.viewModels.RedeemRewardViewModel
import com.tormerio.android.models.User

class RedeemRewardConfirmationDialog() : DialogFragment() {
    lateinit var reward: Reward
    lateinit var user: User

    /**
     * reward and user are kept only in fields, not in fragment arguments, so a fragment rebuilt
     * through the no-arg constructor has them uninitialized.
     */
    constructor(reward: Reward, user: User) : this() {
        this.reward = reward
        this.user = user
    }

    private lateinit var binding: RewardRedeemConfirmationDialogBinding
    private lateinit var room: TormeRioDatabase
    val viewModel: RedeemRewardViewModel by viewModels()
    override fun onStart() {
        super.onStart()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog takes the full screen width,
        // with its height fitted to the content.
        dialog?.window?.setLayout(-1, -2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RewardRedeemConfirmationDialogBinding.inflate(inflater, container, false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates has nothing to show: it closes.
        if (!::reward.isInitialized) return dismiss()
        room = requireContext().getTimsDB()
        binding.rewardNameTextView.text = reward.name
        binding.redeemButton.text =
            getString(R.string.redeem) + " " + reward.stampsToRedeem + " " + getString(R.string.points)
        // Null stamps count as zero; for example, a 10-stamp reward with 8 stamps disables the
        // button, and the click handler checks the same rule again.
        binding.redeemButton.isEnabled = reward.stampsToRedeem <= (user.stamps ?: 0)
        binding.redeemButton.setOnClickListener {
            if ((user.stamps ?: 0) < reward.stampsToRedeem) {
                requireContext().alert("you need ${reward.stampsToRedeem} to redeem this reward"); return@setOnClickListener
            }
            showLoading()
            viewModel.redeem(
                reward,
                requireContext().getStampsDB(),
                requireContext()
            )

        }
        binding.closeButton.setOnClickListener { dismiss() }
        observeViewModels()
    }

    fun observeViewModels() {
        // On success the user is fetched again, this dialog closes and the success dialog opens
        // with the returned voucher id; on error, below, this dialog stays open.
        viewModel.redeemRewardResponse.observe(viewLifecycleOwner) {
            dismissLoading()
            viewModel.fetchUser(requireContext(), room)
            val dialog =
                SuccessRedeemRewardDialog.instantiate(it, reward, it.voucher.id)
            this@RedeemRewardConfirmationDialog.dismiss()
            dialog.show(
                parentFragmentManager,
                dialog.tag
            )
        }
        viewModel.errorException.observe(viewLifecycleOwner) { error ->
            dismissLoading()
            this.alert(error)
        }
    }

    companion object {
        fun instantiate(reward: Reward, user: User): RedeemRewardConfirmationDialog {
            return RedeemRewardConfirmationDialog(reward, user)
        }
    }
}
