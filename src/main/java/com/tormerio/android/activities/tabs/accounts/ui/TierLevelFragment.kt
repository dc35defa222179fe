/*
 * Shows member tier pages in a tabbed ViewPager2 and asks the view model to fetch the tier upgrade
 * status for a fixed merchant. onCreateView inflates the binding, then onViewCreated wires the
 * back icon to pop the navigation stack, builds the pager and tabs, and starts the request.
 */
package com.tormerio.android.activities.tabs.accounts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tormerio.android.api.Server
import com.tormerio.android.core.TierLevel
import com.tormerio.android.databinding.FragmentTierLevelBinding

class TierLevelFragment : Fragment() {

    private lateinit var binding: FragmentTierLevelBinding
    private lateinit var pagerAdapter: MemberTierPagerAdapter

    /**
     * Tier value to open the pager on; while null it matches no tier value.
     */
    private var selectedTierLevel: Int? = null

    private val viewModel: TierLevelViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTierLevelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backIcon.setOnClickListener { findNavController().popBackStack() }
        setupUI()
        sync()
    }

    fun sync() {
        // Runs each time the view is created.
        viewModel.getUpgradeLevelStatus(requireContext(), Server.OMNI_MERCHANT_ID)
    }

    fun setupUI() {
        setupViewPager()
    }


    fun setupViewPager() {
        val availableTierLevels = TierLevel.values().map { it.value }
        // Index of the selected tier among the enum values in declaration order, or -1 when
        // selectedTierLevel matches none.
        val currentSelectedIndex = availableTierLevels.indexOf(selectedTierLevel)

        // Page fragments are owned by this fragment's child fragment manager and lifecycle.
        pagerAdapter = MemberTierPagerAdapter(childFragmentManager, lifecycle)
        binding.apply {
            viewPager.apply {
                adapter = pagerAdapter
                setCurrentItem(currentSelectedIndex, false)
            }

            // The true flags rebuild tabs when adapter data changes and smooth-scroll on tab taps;
            // titles come from availableTier by position, so its order must match the pages.
            val tabMediator = TabLayoutMediator(
                tabLayout, viewPager, true, true
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = pagerAdapter.availableTier[position].name
            }
            // The tabs are not created or linked to the pager until attach runs.
            tabMediator.attach()
        }
    }
}
