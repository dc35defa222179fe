/*
 * Shows one mission's details: its image, name, description, remaining days, reward points and a
 * list of objectives with a completion count. Callers build the fragment through instantiate,
 * which puts the mission id and status into its arguments. onViewCreated wires the toolbar and
 * list, asks the view model to load the mission from the database returned by getStampsDB, then
 * observes three LiveData streams. Each stream fills its own part of the layout, so those parts
 * can render in any order.
 */
package com.tormerio.android.activities.gamification.missions.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.load
import coil.size.Scale
import com.melmevik.core.database.models.missions.Mission
import com.melmevik.core.database.models.missions.MissionReward
import com.melmevik.core.database.models.objectives.ObjectiveDisplay
import com.tormerio.android.R
import com.tormerio.android.activities.gamification.missions.details.ui.adapter.ObjectiveAdapter
import com.tormerio.android.activities.gamification.missions.details.viewModels.MissionDetailViewModel
import com.tormerio.android.activities.gamification.missions.index.ui.MissionStatus
import com.tormerio.android.api.prefixStampsURLIfNeeded
import com.tormerio.android.core.utils.addVerticalDivider
import com.tormerio.android.core.utils.getDiffDays
import com.tormerio.android.core.utils.getStampsDB
import com.tormerio.android.databinding.FragmentMissionDetailBinding
import java.util.Date

class MissionDetailFragment : Fragment() {
    companion object {
        /**
         * The status is stored as its int value; missionStatus maps it back to the enum.
         */
        fun instantiate(id: Int, missionStatus: MissionStatus): MissionDetailFragment {
            return MissionDetailFragment().apply {
                arguments = bundleOf(
                    Args.MISSION_ID to id,
                    Args.MISSION_STATUS_ID to missionStatus.value
                )
            }
        }

        object Args {
            const val MISSION_ID = "missionId"
            const val MISSION_STATUS_ID = "missionStatus"
        }
    }

    /**
     * Inflated lazily without a parent and kept for the fragment's lifetime, so onCreateView
     * returns the same root view every time it is called.
     */
    private val binding: FragmentMissionDetailBinding by lazy {
        FragmentMissionDetailBinding.inflate(layoutInflater)
    }
    private val viewModel: MissionDetailViewModel by viewModels()

    private val missionStatus: MissionStatus by lazy {
        // A missing status argument reads as 1, and if byValue returns null the status falls back
        // to AVAILABLE.
        MissionStatus.byValue(requireArguments().getInt(Args.MISSION_STATUS_ID, 1)) ?: MissionStatus.AVAILABLE
    }

    private val adapter: ObjectiveAdapter by lazy {
        ObjectiveAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nav back
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // RecyclerView
        binding.objectiveRecyclerView.apply {
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@MissionDetailFragment.adapter
            addVerticalDivider(requireContext())
        }

        // Load data
        viewModel.getMission(getStampsDB(requireContext()), requireArguments().getInt(Args.MISSION_ID))

        // bind to UI values
        observeViewModel()
    }

    private fun setupMissionUI(mission: Mission) {
        binding.missionImageView.load(mission.photoUrl?.prefixStampsURLIfNeeded()) {
            scale(Scale.FIT)
            placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_landscape_placeholder_no_radius))
            error(ContextCompat.getDrawable(requireContext(), R.drawable.ic_landscape_placeholder_no_radius))
        }

        binding.nameTextView.text = mission.name

        binding.termsAndConditionTextView.apply {
            // Hides the description view entirely when the mission has no description text.
            isVisible = mission.description.isNotEmpty()
        }

        binding.termsAndConditionTextView.text = mission.description

        val currentDate = Date()
        val diffInDays = mission.endDate.getDiffDays(currentDate)

        // A result of 0 or more fills the days-left string, so 0 still reads as days left; any
        // negative result shows the ended text instead.
        binding.dateTextView.text = if (diffInDays >= 0) binding.root.context.getString(R.string.days_left, diffInDays) else binding.root.context.getString(R.string.ended)
    }

    private fun setupMissionRewardUI(missionReward: MissionReward) {
        // A null stamp count is shown as 0 points.
        binding.pointTextView.text = getString(R.string.point_display, missionReward.stamps ?: 0)
    }

    private fun setupObjectiveUI(objectiveDisplays: List<ObjectiveDisplay>) {
        adapter.submitList(objectiveDisplays)

        // status indicator
        val endedObjectives = objectiveDisplays.filter { it.achievements.isNotEmpty() }
        binding.statusTextView.text = getString(R.string.completed_indicator, endedObjectives.count(), objectiveDisplays.count())

        // status check icon
        binding.checkIconView.apply {
            // An empty objective list gives 0 == 0, so the check icon shows for an available
            // mission with no objectives.
            isVisible = missionStatus == MissionStatus.AVAILABLE && endedObjectives.count() == objectiveDisplays.count()
        }
    }

    private fun observeViewModel() {
        // viewLifecycleOwner stops updates when the view is destroyed, so the callbacks never
        // touch a binding whose view is gone.
        viewModel.mission.observe(viewLifecycleOwner) { mission ->
            setupMissionUI(mission)
        }

        viewModel.missionReward.observe(viewLifecycleOwner) { missionReward ->
            missionReward?.let { setupMissionRewardUI(it) }
        }

        viewModel.objectives.observe(viewLifecycleOwner) { objectiveDisplay ->
            setupObjectiveUI(objectiveDisplay)
        }
    }
}
