/*
 * Binds rewards supplied through submitList, each row showing the landscape image, title and
 * description. DiffCallback matches rewards on id and compares them with equals, so rewards that
 * are unchanged are not redrawn.
 */
package com.tormerio.android.activities.tabs.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.melmevik.core.database.models.rewards.Reward
import com.tormerio.android.R
import com.tormerio.android.databinding.ItemRewardBinding

/** The rewards row of the home screen; a tap reports the reward to the callback. */
class RewardHomeAdapter(private val callback: (Reward) -> Unit) :
    ListAdapter<Reward, RewardHomeAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemRewardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The error drawable replaces the image when loading fails; no placeholder is set, so the
         * view stays empty while the image loads.
         */
        val reward = getItem(position)
        // landscapeImageURL is stored already prefixed by the loyalty core.
        holder.binding.rewardImage.load(reward.landscapeImageURL) { error(R.drawable.ic_landscape_placeholder) }
        holder.binding.rewardName.text = reward.title
        holder.binding.rewardDescription.text = reward.description
        /**
         * Set on every bind so a recycled row reports the reward it shows now.
         */
        holder.binding.root.setOnClickListener { callback(reward) }
    }

    class DiffCallback : DiffUtil.ItemCallback<Reward>() {
        /**
         * Two rewards are the same item when their ids match, and the row redraws when they are no
         * longer equal.
         */
        override fun areItemsTheSame(oldItem: Reward, newItem: Reward) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Reward, newItem: Reward) = oldItem == newItem
    }
}
