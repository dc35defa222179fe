/*
 * Shows rewards as rows with a landscape image, a title and a description. Tapping a row hands its
 * Reward to the callback. Both DiffCallback checks compare only id. As a result, submitList does
 * not redraw a reward that keeps its id but changes its text or image.
 */
package com.tormerio.android.activities.rewards.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.melmevik.core.database.models.rewards.Reward
import com.tormerio.android.R
import com.tormerio.android.api.prefixStampsURLIfNeeded
import com.tormerio.android.databinding.ItemRewardBinding

class RewardIndexAdapter(val callback: RewardIndexCallback) : ListAdapter<Reward, RewardIndexAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, callback)
    }

    class ViewHolder(val binding: ItemRewardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(reward: Reward, callback: RewardIndexCallback) {
            // When landscapeImageURL is null, Coil loads the ic_landscape_placeholder drawable.
            // Otherwise it loads the URL after prefixStampsURLIfNeeded.
            binding.rewardImage.load(
                reward.landscapeImageURL?.prefixStampsURLIfNeeded()
                    ?: R.drawable.ic_landscape_placeholder
            )

            binding.rewardDescription.text = reward.description
            binding.rewardName.text = reward.title

            binding.root.setOnClickListener {
                callback.onClick(reward)
            }
        }

        companion object {
            fun from(parent: View): ViewHolder {
                // The parent is used only for its context. The binding is inflated without a
                // parent, so the RecyclerView attaches the root later.
                val binding = ItemRewardBinding.inflate(LayoutInflater.from(parent.context))
                return ViewHolder(binding)
            }
        }
    }

    class DiffCallback() : DiffUtil.ItemCallback<Reward>() {
        override fun areItemsTheSame(oldItem: Reward, newItem: Reward) : Boolean {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: Reward, newItem: Reward) : Boolean {
            // This is the same id check as areItemsTheSame, so any two rows that are the same item
            // count as unchanged.
            return oldItem.id == newItem.id
        }
    }

    interface RewardIndexCallback {
        /**
         * The default is a no-op, so implementers may leave it out.
         */
        fun onClick(reward: Reward) {}
    }

}
