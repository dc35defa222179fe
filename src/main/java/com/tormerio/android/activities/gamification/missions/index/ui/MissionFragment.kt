/*
 * Lists missions of one status, available or past, in a RecyclerView and opens a mission's detail
 * screen when one is tapped. The status comes from the arguments set by instantiate, and it picks
 * both the view-model query that runs and the LiveData that reaches the adapter. The view model is
 * scoped to the activity, so fragments for both statuses share one instance, and each ignores the
 * list meant for the other.
 */
package com.tormerio.android.activities.gamification.missions.index.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.tormerio.android.R
import com.tormerio.android.activities.gamification.missions.index.ui.adapter.MissionAdapter
import com.tormerio.android.activities.gamification.missions.index.viewModels.MissionIndexViewModel
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.core.utils.safeNavigate
import com.tormerio.android.databinding.FragmentMissionBinding

class MissionFragment : Fragment() {
    private val binding: FragmentMissionBinding by lazy {
        FragmentMissionBinding.inflate(layoutInflater)
    }

    private val viewModel: MissionIndexViewModel by activityViewModels()

    private val missionStatus: MissionStatus by lazy {
        // requireArguments throws if the fragment was built without arguments. A missing key reads
        // as 1, and an unknown value falls back to AVAILABLE.
        MissionStatus.byValue(requireArguments().getInt(Args.STATUS, 1)) ?: MissionStatus.AVAILABLE
    }

    private val adapter: MissionAdapter by lazy {
        // The detail screen gets the mission id and the raw status value under the keys missionId
        // and missionStatus.
        MissionAdapter(missionStatus) { mission ->
            findNavController().safeNavigate(
                R.id.actionMissionIndexToMissionDetail,
                bundleOf(
                    "missionId" to mission.id,
                    "missionStatus" to missionStatus.value
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter

        // The query starts before the observers attach. LiveData still gives a newly attached
        // observer its latest value, so a result posted in between is not lost.
        if (missionStatus == MissionStatus.AVAILABLE) {
            viewModel.getAvailableMissions(requireContext().getStampsDB())
        } else {
            viewModel.getPastMissions(requireContext().getStampsDB())
        }

        observeViewModel()

    }

    private fun observeViewModel() {
        viewModel.missions.observe(viewLifecycleOwner) {
            if (missionStatus == MissionStatus.PAST) return@observe
            adapter.submitList(it)
        }

        viewModel.pastMissions.observe(viewLifecycleOwner) {
            if (missionStatus == MissionStatus.AVAILABLE) return@observe
            adapter.submitList(it)
        }

        // Only non-empty messages raise an alert.
        viewModel.errorException.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                alert(it)
            }
        }
    }


    companion object {
        fun instantiate(status: MissionStatus) = MissionFragment().apply {
            arguments = bundleOf(
                Args.STATUS to status.value
            )
        }

        private object Args {
            const val STATUS = "status"
        }
    }
}
