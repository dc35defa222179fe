/*
 * Shows one reward's details and lets the user start redeeming it. The reward (chosen by the
 * "rewardId" argument) and the current user are requested from the view model and then observed.
 * Each emission is stored in a field and reruns setupUI, which fills the views only once both
 * values are present. The checkout button reads the same two fields: it shows an alert when the
 * reward costs more stamps than the user holds, and otherwise opens a confirmation dialog.
 */
package com.tormerio.android.activities.rewards.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import coil.size.Scale
import com.melmevik.core.database.models.rewards.Reward
import com.tormerio.android.R
import com.tormerio.android.activities.rewards.viewModel.RewardDetailViewModel
import com.tormerio.android.api.prefixStampsURLIfNeeded
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.FragmentRewardDetailBinding
import com.tormerio.android.dialogs.RedeemRewardConfirmationDialog
import com.tormerio.android.models.User

class RewardDetailFragment : Fragment() {

    private lateinit var binding: FragmentRewardDetailBinding
    /**
     * Latest reward from the view model; stays null until its observer fires.
     */
    private var reward: Reward? = null
    @Suppress("PropertyName")
    var user: User? = null
    private val viewModel: RewardDetailViewModel by viewModels()
    private lateinit var room: TormeRioDatabase


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRewardDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        room = TormeRioDatabase.getInstance(context)
        // requireArguments throws if the fragment was created without arguments, and getInt yields
        // 0 when "rewardId" is absent.
        viewModel.getReward(requireContext().getStampsDB(), requireArguments().getInt("rewardId"))
        viewModel.getUser(room)
        binding.back.setOnClickListener { findNavController().popBackStack() }
        binding.checkoutButton.setOnClickListener {
            if (user == null) return@setOnClickListener
            val currentReward = reward
            // A null stamp count counts as 0, so a 50-stamp reward against null stamps gives 50 >
            // 0 and shows the alert.
            if (currentReward != null && currentReward.stampsToRedeem > (user!!.stamps ?: 0)) {
                alert("you need to have ${reward?.stampsToRedeem} Point to redeem this reward")
                return@setOnClickListener
            }
            // Reached only when the user can afford the reward; if the reward has not loaded yet,
            // no dialog opens.
            reward?.let {
                RedeemRewardConfirmationDialog.instantiate(it, user!!).also { dialog ->
                    dialog.show(parentFragmentManager, dialog.tag)
                }
            }
        }

        observeViewModels()
    }

    fun observeViewModels() {
        viewModel.reward.observe(viewLifecycleOwner) {
            reward = it
            setupUI()
        }

        viewModel.user.observe(viewLifecycleOwner) {
            user = it
            setupUI()
        }
    }

    fun setupUI() {
        if (user == null) return
        reward?.let {
            // Elvis binds tighter than ">", so a 100-stamp reward and 40 user stamps compare 100 >
            // 40 and grey the button; the tint is never set back here.
            if (it.stampsToRedeem > user!!.stamps ?: 0) binding.checkoutButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.grey))
        } ?: return
        val image = reward?.landscapeImageURL?.let { url -> url.prefixStampsURLIfNeeded() }
        binding.rewardImage.load(image) {
            scale(Scale.FILL)
        }
        binding.rewardName.text = reward?.name.toString()
        binding.termsConds.text = reward?.termsAndConditions
        binding.howToUse.text = reward?.description
        binding.rewardValidity.text = reward?.endDate?.toDisplayString("dd MMMM yyyy")
        binding.rewardPoint.text = reward?.stampsToRedeem.toString()
        binding.rewardPointToRedeem.text = "${reward?.stampsToRedeem} PointMu"
        // Unlike the checks above, a null stamp count is not replaced by 0 here and prints as
        // "null".
        binding.userPoint.text = "My PointMu ${user?.stamps}"
    }
}
