package com.tormerio.android.activities.tabs.accounts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.tormerio.android.core.Preferences
import com.tormerio.android.core.TierLevel
import com.tormerio.android.core.utils.calculateProgress
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.databinding.FragmentTierBinding

/**
 * One tier's page of TierLevelFragment: the member's total spending and how far it reaches toward
 * this tier, from the upgrade status that the sync stored in Preferences.
 */
class TierFragment : Fragment() {
    private lateinit var binding: FragmentTierBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTierBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences = Preferences(requireContext())
        val tier = TierLevel.values()[requireArguments().getInt(TIER)]
        val totalSpending = preferences.getDouble("totalSpending")
        val upgradeRequirement = preferences.getDouble("upgradeRequiredSpending")
        // No next status means the member is at the top tier, so every tier is reached.
        val nextTier = TierLevel.values().firstOrNull {
            it.name.equals(preferences.getString("upgradeNewStatus"), ignoreCase = true)
        }

        binding.spendingTextView.text = totalSpending.moneyFormat()
        when {
            nextTier == null || tier.value < nextTier.value -> binding.progressPercentage.progress = 100
            tier == nextTier -> binding.progressPercentage.calculateProgress(
                totalSpending.toInt(), (totalSpending + upgradeRequirement).toInt()
            )
            else -> binding.progressPercentage.progress = 0
        }
    }

    companion object {
        private const val TIER = "tier"

        fun instantiate(tier: TierLevel) = TierFragment().apply {
            arguments = bundleOf(TIER to tier.ordinal)
        }
    }
}
