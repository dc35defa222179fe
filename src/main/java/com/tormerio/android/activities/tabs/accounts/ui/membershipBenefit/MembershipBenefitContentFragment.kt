/*
 * Loads one benefit with its points, and the FAQ list, into a single page. Both observers are
 * registered before the two requests start, and each update builds a new adapter rather than
 * changing an existing one. The benefit id travels in the arguments set by instantiate, so the
 * fragment must be created through it. getFaqs takes no id, so every page asks for the same FAQs.
 */
package com.tormerio.android.activities.tabs.accounts.ui.membershipBenefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import coil.load
import com.tormerio.android.R
import com.tormerio.android.activities.tabs.accounts.ui.adapter.FaqAdapter
import com.tormerio.android.activities.tabs.accounts.ui.adapter.MembershipBenefitPointAdapter
import com.tormerio.android.activities.tabs.accounts.viewModels.MembershipBenefitViewModel
import com.tormerio.android.core.utils.getTimsDB
import com.tormerio.android.databinding.FragmentMembershipBenefitContentBinding

/**
 * One tier's page of MembershipBenefitFragment: its benefit, the benefit's points and the FAQs.
 */
class MembershipBenefitContentFragment : Fragment() {
    private lateinit var binding: FragmentMembershipBenefitContentBinding
    /**
     * Each page has its own instance, so pages load independently.
     */
    private val viewModel: MembershipBenefitViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMembershipBenefitContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val timsDb = getTimsDB(requireContext())

        // A missing benefit leaves the page as it was.
        viewModel.membershipBenefitWithPoint.observe(viewLifecycleOwner) { benefitWithPoint ->
            val benefit = benefitWithPoint?.benefit ?: return@observe
            // The placeholder shows while the image loads and is also used as the error image when
            // the load fails.
            binding.membershipImageView.load(benefit.imageUrl) {
                placeholder(R.drawable.ic_landscape_placeholder)
                error(R.drawable.ic_landscape_placeholder)
            }
            binding.tierBenefitTitleTextView.text = benefit.title
            binding.descriptionTextView.text = benefit.description
            binding.benefitRecyclerView.adapter = MembershipBenefitPointAdapter(benefitWithPoint.points)
        }
        viewModel.faqs.observe(viewLifecycleOwner) { faqs ->
            binding.faqLayout.visibility = if (faqs.isEmpty()) View.GONE else View.VISIBLE
            binding.faqRecyclerView.adapter = FaqAdapter(faqs)
        }

        // requireArguments throws when the fragment was made without instantiate.
        viewModel.getMembershipBenefitWithPoint(requireArguments().getInt(BENEFIT_ID), timsDb)
        viewModel.getFaqs(timsDb)
    }

    companion object {
        private const val BENEFIT_ID = "benefitId"

        fun instantiate(benefitId: Int) = MembershipBenefitContentFragment().apply {
            arguments = bundleOf(BENEFIT_ID to benefitId)
        }
    }
}
