/*
 * Maps pager position to tier by enum declaration order. TierFragment stores the tier's ordinal,
 * so position 0 is the first TierLevel constant.
 */
package com.tormerio.android.activities.tabs.accounts.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tormerio.android.core.TierLevel

/**
 * One TierFragment page per tier, in TierLevel order.
 */
class MemberTierPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Every TierLevel, so adding a constant adds a page.
     */
    val availableTier = TierLevel.values().toList()

    override fun getItemCount() = availableTier.size

    override fun createFragment(position: Int): Fragment = TierFragment.instantiate(availableTier[position])
}
