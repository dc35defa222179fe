/*
 * Shows the user's membership tier, member-since date, the spending needed for the next tier and
 * the point conversion rate, above tabs that page through per-tier benefits. onViewCreated wires
 * the pager and tab listener, attaches the observers, then asks the view model for the user and
 * for the benefits, either by a network fetch or from the database. Each LiveData emission from
 * the view model drives one part of the screen: the user fills the header, the benefit list fills
 * the pager and labels the tabs, and a non-null error shows an alert. The adapter and binding must
 * exist before the benefit observer fires, which the set-up order in onViewCreated ensures.
 */
package com.tormerio.android.activities.tabs.accounts.ui.membershipBenefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tormerio.android.R
import com.tormerio.android.activities.tabs.accounts.ui.adapter.MembershipPagerAdapter
import com.tormerio.android.activities.tabs.accounts.viewModels.MembershipBenefitViewModel
import com.tormerio.android.core.MembershipSchema
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.Session
import com.tormerio.android.core.Sync
import com.tormerio.android.core.TormeRioDatabase
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.core.utils.highlight
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.FragmentMembershipBenefitBinding
import com.tormerio.android.models.User
import com.tormerio.android.models.memberships.MembershipBenefit
import androidx.fragment.app.Fragment
import kotlin.math.ceil

/**
 * MembershipBenefitFragment displays the membership benefits for the user
 */

class MembershipBenefitFragment : Fragment() {
    private lateinit var binding: FragmentMembershipBenefitBinding
    /**
     * Scoped to this fragment, so the same instance and its LiveData outlive view recreation while
     * the fragment lives.
     */
    private val viewModel: MembershipBenefitViewModel by viewModels()
    private lateinit var timsDb: TormeRioDatabase
    private lateinit var pagerAdapter: MembershipPagerAdapter
    /**
     * Read in setupUI for the upgrade spending and next-tier status rather than taking them from
     * the user.
     */
    private lateinit var preferences: Preferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMembershipBenefitBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferences = Preferences(requireContext())
        timsDb = getTimsDB(requireContext())
        pagerAdapter = MembershipPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through tab taps handled by the mediator.
        binding.viewPager.isUserInputEnabled = false

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Falls back to tims_red when benefits have not arrived yet or the tier or its
                // colour is null.
                val tierColor = viewModel.membershipBenefits.value
                    ?.get(position)?.tier?.colorResource ?: R.color.tims_red
                val color = ContextCompat.getColor(requireContext(), tierColor)
                // Unselected tabs stay brown while the selected tab's text and indicator take its
                // tier colour.
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(requireContext(), R.color.tims_brown),
                    color
                )
                binding.tabLayout.setSelectedTabIndicatorColor(color)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        observeViewModel()
        // Only loads from timsDb; the result reaches setupUI through the user observer.
        viewModel.getUser(timsDb)

        // Fetch from the network only when a sync is due; otherwise load the stored benefits
        if (Sync.isNeeded(requireContext(), "fetch_membership_benefit", 10)) {
            viewModel.fetchMembershipBenefit(requireContext(), timsDb)
        } else {
            viewModel.getMembershipBenefit(timsDb)
        }
    }

    private fun observeViewModel() {
        viewModel.user.observe(viewLifecycleOwner) { user ->
            this.setupUI(user)
        }

        viewModel.membershipBenefits.observe(viewLifecycleOwner) { membershipBenefits ->
            this.setupMembershipBenefit(membershipBenefits)
        }

        viewModel.errorException.observe(viewLifecycleOwner) { error ->
            error?.let{
                // Only non-null errors are shown.
                alert(this, it)
            }
        }
    }

    private fun setupUI(user: User) {
        binding.tierTextView.text = user.membershipStatus?.display + " Tier"
        binding.memberSinceTextView.text = getString(R.string.member_since) + " " + user.memberSince?.toDisplayString("dd MMMM yyyy")

        // Only the GOLD tier gets its own logo; every other status, including null, uses the
        // default small logo.
        if (user.membershipStatus == MembershipSchema.GOLD) {
            binding.timsSmallLogoImageView.setImageResource(R.drawable.gold_tier)
        } else {
            binding.timsSmallLogoImageView.setImageResource(R.drawable.ic_tims_small_logo)
        }

        // ceil rounds any cents up, so 24.75 is shown as 25.
        val upgradeRequiredSpending = ceil(preferences.getDouble("upgradeRequiredSpending")).toInt()
        val upgradeNewStatus = preferences.getString("upgradeNewStatus")

        // A missing or empty next status is read as being at the top tier, so the spending amount
        // is not shown at all.
        if (upgradeNewStatus.isNullOrEmpty()) {
            binding.upgradeRequirementTextView.text = getString(R.string.you_are_at_the_top_tier)
        } else {
            val upgradeRequiredSpendingText = moneyFormat(upgradeRequiredSpending, includeText = false)
            binding.upgradeRequirementTextView.text =
                getString(R.string.upgrade_requirement_info, upgradeRequiredSpendingText, upgradeNewStatus)
            // Highlights the formatted amount followed by the localized "more" word, which must
            // match the wording inside upgrade_requirement_info for the span to be found.
            highlight(
                binding.upgradeRequirementTextView,
                "$upgradeRequiredSpendingText ${getString(R.string.more_lowercase)}"
            )
        }

        val pointConversion = Session.getPointConversion(requireContext())

        // The layout is hidden without a conversion, but the text is still set, with 0 stamps and
        // a null amount.
        binding.pointConversionLayout.visibility =
            if (pointConversion != null) View.VISIBLE else View.GONE
        binding.pointConversionTextView.text =
            getString(
                R.string.point_conversion,
                pointConversion?.stampsEarnedPerConversion ?: 0,
                pointConversion?.valuePerStampsConversion?.let {
                    moneyFormat(
                        it,
                        includeText = false
                    )
                }
            )
    }

    private fun setupMembershipBenefit(membershipBenefits: List<MembershipBenefit>) {
        // The adapter is refilled on each emission before tabs are bound, so positions in the
        // mediator match the list.
        pagerAdapter.setupItems(membershipBenefits)

        // The two flags are autoRefresh and smoothScroll, so tabs are rebuilt when the adapter
        // changes and tab taps scroll smoothly.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            tab.text = membershipBenefits[position].tier?.displayResource?.let { getString(it) }
        }.attach()
    }
}
