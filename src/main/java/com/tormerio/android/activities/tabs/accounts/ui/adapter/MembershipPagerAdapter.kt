/*
 * Holds the benefits as a replaceable list and gives FragmentStateAdapter a stable id for each
 * page, the benefit's id. getItemId and containsItem must agree: after setupItems, pages whose id
 * is still listed keep their fragment and the others are removed. For example, replacing benefits
 * with ids [3, 7] by [7] keeps the page of 7 and drops that of 3.
 */
package com.tormerio.android.activities.tabs.accounts.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tormerio.android.activities.tabs.accounts.ui.membershipBenefit.MembershipBenefitContentFragment
import com.tormerio.android.models.memberships.MembershipBenefit

/**
 * One page per membership benefit, in the order of the list given to setupItems.
 */
class MembershipPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var items: List<MembershipBenefit> = listOf()

    /**
     * Swaps the list whole and redraws every page.
     */
    fun setupItems(membershipBenefits: List<MembershipBenefit>) {
        items = membershipBenefits
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].id.toLong()

    override fun containsItem(itemId: Long) = items.any { it.id.toLong() == itemId }

    override fun createFragment(position: Int): Fragment =
        MembershipBenefitContentFragment.instantiate(items[position].id)
}
