/*
 * Gives a ViewPager2 one page per MissionStatus value, in enum declaration order, each page a
 * MissionFragment created for that status.
 */
package com.tormerio.android.activities.gamification.missions.index.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tormerio.android.activities.gamification.missions.index.ui.MissionFragment
import com.tormerio.android.activities.gamification.missions.index.ui.MissionStatus

class MissionPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Page position equals enum ordinal, so reordering the enum reorders the pages.
     */
    val items = MissionStatus.values()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return MissionFragment.instantiate(items[position])
    }
}
