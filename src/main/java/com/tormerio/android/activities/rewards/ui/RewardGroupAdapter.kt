/*
 * Shows reward groups as cards and highlights the card whose id matches selectedRewardGroup. A tap
 * on any card passes its group to the callback. The adapter does not change the selection itself,
 * so the caller sets selectedRewardGroup and rebinds the rows. DiffCallback matches rows by id and
 * redraws them only when isActive or name changes.
 */
package com.tormerio.android.activities.rewards.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.melmevik.core.database.models.rewards.RewardGroup
import com.tormerio.android.R
import com.tormerio.android.databinding.ItemRewardGroupBinding

class RewardGroupAdapter(val context: Context,
    val callback: RewardGroupAdapterCallback) : ListAdapter<RewardGroup, RewardGroupAdapter.ViewHolder>(DiffCallback()) {

    /**
     * A null value means no group is selected, and every card gets the white background with black
     * text. Assigning this field does not redraw rows that are already bound.
     */
    var selectedRewardGroup: RewardGroup? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRewardGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // rewardGroup is lateinit, so it must be set before bind() reads it.
        holder.rewardGroup = item
        holder.bind()
    }

    inner class ViewHolder(val binding: ItemRewardGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        lateinit var rewardGroup: RewardGroup

        fun bind() {

            // Only the card whose id equals the selected group's id gets the brown background with
            // white text; every other case uses the same white and black look.
            if (selectedRewardGroup == null) {
                // No Reward Group selected
                binding.cardReward.setCardBackgroundColor(context.resources.getColor(R.color.white))
                binding.name.setTextColor(context.resources.getColor(R.color.black))
            } else if (rewardGroup.id == selectedRewardGroup!!.id) {
                // Selected Reward Group
                binding.cardReward.setCardBackgroundColor(context.resources.getColor(R.color.tims_brown))
                binding.name.setTextColor(context.resources.getColor(R.color.white))
            } else {
                // Unselected Reward Groups
                binding.cardReward.setCardBackgroundColor(context.resources.getColor(R.color.white))
                binding.name.setTextColor(context.resources.getColor(R.color.black))
            }

            binding.name.text = rewardGroup.name
            // The lambda reads the holder's rewardGroup when the tap happens, so a recycled holder
            // reports the item it was last bound to.
            binding.cardReward.setOnClickListener {
                callback.onRewardGroupSelected(rewardGroup)
            }

        }

    }

    class DiffCallback() : DiffUtil.ItemCallback<RewardGroup>() {
        override fun areItemsTheSame(oldItem: RewardGroup, newItem: RewardGroup) : Boolean {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: RewardGroup, newItem: RewardGroup) : Boolean {
            // Selection is not compared here, so a change of selectedRewardGroup alone does not
            // make submitList redraw a row.
            return oldItem.isActive == newItem.isActive &&
                oldItem.name == newItem.name
        }
    }

    interface RewardGroupAdapterCallback {
        /**
         * The default body is empty, so an implementer that does not override it ignores taps.
         */
        fun onRewardGroupSelected(rewardGroup: RewardGroup) {}
    }

}
