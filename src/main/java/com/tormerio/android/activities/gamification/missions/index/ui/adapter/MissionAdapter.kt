/*
 * Feeds a RecyclerView with one card per MissionDisplay, styled by the MissionStatus fixed at
 * construction. List updates are diffed by mission id for identity and by equals for content, so
 * only changed rows rebind. Binding first stores the row's item on the holder, then bind derives
 * completion and days left, fills the date, name, points and progress views, and setupStatus
 * applies colours. A tap passes the row's current Mission to onClick.
 */
package com.tormerio.android.activities.gamification.missions.index.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.melmevik.core.database.models.missions.Mission
import com.melmevik.core.database.models.missions.MissionDisplay
import com.tormerio.android.R
import com.tormerio.android.activities.gamification.missions.index.ui.MissionStatus
import com.tormerio.android.core.utils.getDiffDays
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.ItemMissionBinding
import java.util.Date

class MissionAdapter(val missionStatus: MissionStatus,
                     val onClick: (Mission) -> Unit): ListAdapter<MissionDisplay, MissionAdapter.ViewHolder>(DiffCallback) {
    companion object DiffCallback: DiffUtil.ItemCallback<MissionDisplay>() {
        /**
         * Rows with the same mission id are treated as one item, so an edited mission updates in
         * place instead of being removed and re-added.
         */
        override fun areItemsTheSame(oldItem: MissionDisplay, newItem: MissionDisplay): Boolean {
            return oldItem.mission.id == newItem.mission.id
        }

        override fun areContentsTheSame(oldItem: MissionDisplay, newItem: MissionDisplay): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMissionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is stored before bind() because bind and the click listener both read the
        // lateinit field, which throws if read before it is set.
        getItem(position)?.let {
            holder.missionDisplay = it
            holder.bind()
        }
    }

    inner class ViewHolder(val binding: ItemMissionBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Replaced on every bind, so after recycling the click listener set once in init reports
         * the mission now shown.
         */
        lateinit var missionDisplay: MissionDisplay

        init {
            binding.root.setOnClickListener {
                onClick(missionDisplay.mission)
            }
        }

        fun bind() {
            // Completed means achievements equal objectives: 3 of 3 is completed, 2 of 3 is not,
            // and 0 of 0 also counts as completed.
            val isCompleted = missionDisplay.objectiveCount == missionDisplay.achievementCount
            val daysLeft = getDiffDays(missionDisplay.mission.endDate, Date())
            binding.dateIconView.load(
                when {
                    isCompleted && missionStatus == MissionStatus.PAST -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_completed_light_brown)
                    else -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_clock_light_brown)
                }
            )
            binding.dateTextView.text = when {
                // Checked first, so any mission with zero or more days left shows the countdown
                // even if it is completed.
                daysLeft >= 0 -> {
                    binding.root.context.getString(R.string.days_left, daysLeft)
                }
                // Reached only when daysLeft is negative, so the completion date shows only for
                // finished past missions.
                isCompleted && missionStatus == MissionStatus.PAST -> {
                    binding.root.context.getString(R.string.completed_at, missionDisplay.lastAchievementDate?.toDisplayString("dd MMM yyyy"))
                }
                else -> binding.root.context.getString(R.string.ended)
            }
            binding.nameTextView.text = missionDisplay.mission.name
            // Only the first reward's stamps are shown; an empty rewards list shows 0.
            binding.pointTextView.text = binding.root.context.getString(R.string.point_display, missionDisplay.rewards.firstOrNull()?.stamps ?: 0)
            binding.statusTextView.text = when {
                // A completed available mission shows a plain completed label; every other case
                // shows achieved and total counts, such as 2 and 3.
                isCompleted && missionStatus == MissionStatus.AVAILABLE -> binding.root.context.getString(R.string.completed)
                else -> binding.root.context.getString(R.string.completed_indicator, missionDisplay.achievementCount, missionDisplay.objectiveCount)
            }
            binding.checkIconView.isVisible = isCompleted && missionStatus == MissionStatus.AVAILABLE
            setupStatus(isCompleted)
        }

        private fun setupStatus(isCompleted: Boolean) {
            when (missionStatus) {
                MissionStatus.AVAILABLE -> {
                    binding.run {
                        nameTextView.setTextColor(ContextCompat.getColor(root.context, R.color.tims_brown))
                        pointTextView.setTextColor(ContextCompat.getColor(root.context, R.color.tims_red))
                        // Progress text is green once complete and red while in progress.
                        statusTextView.setTextColor(ContextCompat.getColor(root.context, if (isCompleted) R.color.green else R.color.tims_red))
                    }
                }
                else -> {
                    // Every status other than AVAILABLE uses light brown for all three texts,
                    // completed or not.
                    binding.run {
                        nameTextView.setTextColor(ContextCompat.getColor(root.context, R.color.tims_light_brown))
                        statusTextView.setTextColor(ContextCompat.getColor(root.context, R.color.tims_light_brown))
                        pointTextView.setTextColor(ContextCompat.getColor(root.context, R.color.tims_light_brown))
                    }
                }
            }
        }
    }
}
