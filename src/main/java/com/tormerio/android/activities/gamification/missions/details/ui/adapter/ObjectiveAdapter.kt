/*
 * Shows a mission's objectives as a numbered list, with each row marked completed or pending.
 * ListAdapter diffs each submitted list with DiffCallback and binds rows through onBindViewHolder,
 * which passes the item and its position to ViewHolder.bind. bind looks only at an item's first
 * achievement: whether it exists picks the filled or dotted icon and the number colour, and shows
 * or hides the completion date.
 */
package com.tormerio.android.activities.gamification.missions.details.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melmevik.core.database.models.objectives.ObjectiveDisplay
import com.tormerio.android.R
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.ItemObjectiveBinding

class ObjectiveAdapter : ListAdapter<ObjectiveDisplay, ObjectiveAdapter.ViewHolder>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<ObjectiveDisplay>() {
        /**
         * Items match only when fully equal, so a changed objective is diffed as a removal plus an
         * insertion instead of an update in place.
         */
        override fun areItemsTheSame(
            oldItem: ObjectiveDisplay,
            newItem: ObjectiveDisplay
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ObjectiveDisplay,
            newItem: ObjectiveDisplay
        ) = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemObjectiveBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(objectiveDisplay: ObjectiveDisplay, position: Int) {
            // The number is the one-based adapter position (position 0 shows 1), not a value read
            // from the objective.
            binding.numberTextView.text = (position + 1).toString()
            binding.nameTextView.text = objectiveDisplay.objective.name

            // Only the first achievement counts, and an empty list means the objective is not
            // completed.
            val achievement = objectiveDisplay.achievements.firstOrNull()

            binding.completedGroup.visibility =
                if (achievement == null) View.GONE else View.VISIBLE
            // The text is set on every bind, even while the group is hidden; with no achievement
            // the date argument is null, and the hidden row never shows it.
            binding.completedInfoTextView.text = binding.root.context.getString(
                R.string.completed_at,
                achievement?.created?.toDisplayString("dd MMM yyyy")
            )

            // Both branches set the background and the colour, so a recycled holder never keeps
            // the previous row's style.
            if (achievement != null) {
                binding.iconView.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_circle_red
                )
                binding.numberTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            } else {
                binding.iconView.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.dotted_circle_red
                )
                binding.numberTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.tims_red
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemObjectiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it, position) }
    }
}
