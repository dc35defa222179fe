/*
 * Shows the rewards tab for a signed-in user: stamp balance, tier badge, expiring stamps, point
 * conversion, progress toward the next tier and a list of rewards. onViewCreated redirects
 * unauthenticated users to login and stops early; otherwise it opens the database and preferences,
 * builds the adapter, starts loads on two view models and attaches observers. LiveData emissions
 * then drive setupUI and setupTieringUI, so the screen only fills in once data arrives. Tapping a
 * reward, or receiving an "openRewardDetail" result, opens a detail bottom sheet whose close
 * callback reloads the user from room.
 */
package com.tormerio.android.activities.rewards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.melmevik.core.database.models.rewards.Reward
import com.melmevik.core.utils.UserActivity
import com.tormerio.android.MainActivity
import com.tormerio.android.R
import com.tormerio.android.activities.tabs.home.viewModel.HomeViewModel
import com.tormerio.android.api.Server
import com.tormerio.android.core.MembershipSchema
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Session
import com.tormerio.android.core.SessionActivityData
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.highlight
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.openLogin
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.FragmentRewardBinding
import com.tormerio.android.dialogs.AboutTimsRewardsBottomSheet
import com.tormerio.android.dialogs.RewardDetailBottomSheet
import com.tormerio.android.models.User
import java.util.Date

class RewardFragment : Fragment() {

    private lateinit var binding: FragmentRewardBinding
    private lateinit var adapter: RewardIndexAdapter
    private lateinit var room: TormeRioDatabase

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment, not shared
     * with the activity or other tabs.
     */
    private val viewModel: RewardIndexViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Holds the latest user emitted by homeViewModel; while it is null, setupUI fills only the
     * point-conversion section.
     */
    private var user: User? = null
    private lateinit var preferences: Preferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result bundle must carry an Int under "rewardId"; getInt yields 0 when the key is
        // absent.
        setFragmentResultListener("openRewardDetail") { _, bundle ->
            val rewardId = bundle.getInt("rewardId")
            val bottomSheet = RewardDetailBottomSheet.instantiate(rewardId) {
                homeViewModel.getUser(room)
            }
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }

        // Returning here means room, preferences, the adapter and the observers are never set up
        // for a signed-out user.
        if (!User.isAuthenticated(requireContext())) {
            (requireActivity() as MainActivity).resetSelectedBottomNavigation()
            openLogin(requireActivity() as MainActivity)
            return
        }

        room = getTimsDB(requireContext())
        preferences = Preferences(requireContext())


        adapter = RewardIndexAdapter(object : RewardIndexAdapter.RewardIndexCallback {
            override fun onClick(reward: Reward) {
                val bottomSheet = RewardDetailBottomSheet.instantiate(reward.id) {
                    homeViewModel.getUser(room)
                }
                bottomSheet.show(childFragmentManager, bottomSheet.tag)
            }
        })

        // Initial loads; pull-to-refresh calls the fetch variants instead, and the spinner is
        // cleared by whichever observer fires next: rewards, upgrade sync or error.
        viewModel.getRewards(requireContext(), getStampsDB(requireContext()), Server.CRM_MERCHANT_ID)
        homeViewModel.getUser(room)
        homeViewModel.getUpgradeLevelStatus(requireContext(), Server.CRM_MERCHANT_ID)

        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetch(requireContext(), getStampsDB(requireContext()), Server.CRM_MERCHANT_ID)
            homeViewModel.fetchUser(requireContext(), room)
            homeViewModel.fetchUpgradeStatus(requireContext(), Server.CRM_MERCHANT_ID)
        }
        binding.aboutButton.setOnClickListener {
            val bottomSheet = AboutTimsRewardsBottomSheet()
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
        observeViewModels()

        // The progress bar is display-only; swallow touches
        binding.memberProgressBar.setOnTouchListener { v, event ->
            true
        }
    }

    /**
     * reset runs on every pause, while loads restart only when the view is recreated or the user
     * pulls to refresh.
     */
    override fun onPause() {
        super.onPause()
        viewModel.reset()
    }

    fun observeViewModels() {
        // Every rewards emission stops the refresh spinner before handing the list to the adapter.
        viewModel.rewards.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            adapter.submitList(it)
        }

        // Each user emission also records a session, using the current time when no open date is
        // stored.
        homeViewModel.user.observe(viewLifecycleOwner) {
            user = it
            setupUI()

            val data = SessionActivityData.get(requireContext())
            UserActivity.recordSession(
                requireContext(),
                Session.FCM_KEY,
                data.openDate ?: Date(),
                data.loginDate,
                data.registrationDate,
                data.userId
            )
        }
        homeViewModel.onSuccessSyncUpgradedMember.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            setupTieringUI()
        }

        // Null or empty messages are ignored, so clearing the error never shows a blank alert.
        viewModel.errorException.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not()) {
                binding.swipeRefresh.isRefreshing = false
                alert(it)
            }
        }
    }

    fun setupUI() {
        user?.let {
            // Only GOLD gets the gold badge; any other status, including null, shows the default
            // small logo.
            if (it.membershipStatus == MembershipSchema.GOLD) {
                binding.timsSmallLogoImageView.setImageResource(R.drawable.gold_tier)
            } else {
                binding.timsSmallLogoImageView.setImageResource(R.drawable.ic_tims_small_logo)
            }


            binding.pointTextView.text = "${it.stamps}"
            binding.pointTextView.text = "${it.stamps}"
            binding.tierTextView.text = "${it.membershipStatus?.display} Tier"

            // The expiring text is still formatted when hidden, so a null date is passed into the
            // string without error.
            binding.expiringStampsTextView.visibility =
                if (it.expiringDate == null) View.GONE else View.VISIBLE
            binding.expiringStampsTextView.text = getString(
                R.string.expiring_stamps_text,
                it.expiringStamps,
                it.expiringDate?.toDisplayString("dd MMM yyyy")
            )

            Session.fetchFromRemoteConfig(requireContext())
            Session.setUserProperty(requireContext(), it)
        }

        // Read on every call regardless of user; when no conversion is configured the layout is
        // hidden and the text gets 0 stamps and a null value.
        val pointConversion = Session.getPointConversion(requireContext())
        binding.pointConversionLayout.visibility =
            if (pointConversion == null) View.GONE else View.VISIBLE
        binding.pointConversionTextView.text = getString(
            R.string.point_conversion,
            pointConversion?.stampsEarnedPerConversion ?: 0,
            pointConversion?.valuePerStampsConversion?.moneyFormat(false)
        )
    }

    private fun setupTieringUI() {
        // These preference values are read only after the upgrade-sync success signal.
        val totalSpending = preferences.getDouble("totalSpending")
        val upgradeRequirement = preferences.getDouble("upgradeRequiredSpending")
        val upgradeNewStatus = preferences.getString("upgradeNewStatus")


        // A missing or empty next status shows the top-tier message instead of the spending
        // requirement.
        if (!upgradeNewStatus.isNullOrEmpty()) {
            val upgradeRequirementString = upgradeRequirement.moneyFormat(false)
            binding.upgradeRequirementTextView.text = getString(
                R.string.upgrade_requirement_info,
                upgradeRequirementString,
                upgradeNewStatus
            )
            // Highlights the "<amount> more" fragment inside the sentence just set, so it must
            // match the formatted text.
            binding.upgradeRequirementTextView.highlight("$upgradeRequirementString ${getString(R.string.more_lowercase)}")
        } else {
                binding.upgradeRequirementTextView.text = getString(R.string.you_are_at_the_top_tier)
        }

        var progress = 0
        try {
            // A zero remaining requirement counts as a full bar.
            progress = if (upgradeRequirement == 0.0) {
                100
            } else {
                // Progress is spending over the tier total: 300 spent with 100 still required
                // gives 300 / 400 = 75.
                val perc = ((totalSpending / (upgradeRequirement + totalSpending)) * 100)
                // Caps the bar at 100; toInt truncates fractions, so 74.9 shows as 74.
                if (perc > 100) {
                    100
                } else {
                    perc.toInt()
                }
            }
        } catch (exc: ArithmeticException) {
            progress = 0
        }

        binding.memberProgressBar.progress = progress
    }
}
