/*
 * Shows voucher groups as cards in a RecyclerView and highlights the one whose id matches
 * selectedVoucherGroup. Submitted lists are diffed through DiffCallback. onBindViewHolder gives
 * each holder its group before bind() styles the card, and a tap goes to the callback, which
 * decides what becomes selected.
 */
package com.tormerio.android.activities.rewards.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melmevik.core.database.models.vouchers.VoucherGroup
import com.tormerio.android.R
import com.tormerio.android.core.utils.getDp
import com.tormerio.android.databinding.ItemVoucherGroupBinding

/**
 * Voucher group adapter; highlights the selected voucher group.
 */
class VoucherGroupAdapter(
    val context: Context,
    val callback: VoucherGroupAdapterCallback
) : ListAdapter<VoucherGroup, VoucherGroupAdapter.ViewHolder>(DiffCallback()) {
    /**
     * Matched by id only. Setting it redraws nothing, so rows show a new choice only when they are
     * next bound.
     */
    var selectedVoucherGroup: VoucherGroup? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bd =
            ItemVoucherGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bd)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.voucherGroup = getItem(position)
        holder.bind()
    }

    class DiffCallback : DiffUtil.ItemCallback<VoucherGroup>() {

        override fun areItemsTheSame(
            oldItem: VoucherGroup,
            newItem: VoucherGroup
        ): Boolean {
            // An equal id marks the same row, so a renamed group is treated as a change rather
            // than a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: VoucherGroup,
            newItem: VoucherGroup
        ): Boolean {
            // Only code and name count, not the selection, so resubmitting an equal list will not
            // rebind rows to show a newly selected group.
            return oldItem.code == newItem.code && oldItem.name == newItem.name
        }
    }

    inner class ViewHolder(val binding: ItemVoucherGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set in onBindViewHolder before bind(); calling bind() first throws because the property
         * is still uninitialised.
         */
        lateinit var voucherGroup: VoucherGroup
        fun bind() {

            // Selected card is brown with white text and no stroke; every other card is white with
            // brown text and a stroke of 1.getDp().
            if (selectedVoucherGroup != null && voucherGroup.id == selectedVoucherGroup!!.id) {
                binding.cardReward.setCardBackgroundColor(
                    context.resources.getColor(
                        R.color.tims_brown
                    )
                )
                binding.cardReward.strokeWidth = 0.getDp()
                binding.name.setTextColor(context.resources.getColor(R.color.white))
            } else {
                binding.cardReward.setCardBackgroundColor(
                    context.resources.getColor(
                        R.color.white
                    )
                )
                binding.cardReward.strokeWidth = 1.getDp()
                binding.name.setTextColor(
                    context.resources.getColor(
                        R.color.tims_brown
                    )
                )
            }
            binding.name.text = voucherGroup.name
            // The lambda reads voucherGroup at tap time, so a recycled holder reports the group it
            // was last bound to.
            binding.cardReward.setOnClickListener {
                callback.onVoucherGroupSelected(voucherGroup)
            }
        }
    }

    /**
     * Voucher group adapter callback
     */
    interface VoucherGroupAdapterCallback {
        /**
         * The body is empty by default, so an implementer that ignores taps needs no override.
         */
        fun onVoucherGroupSelected(voucherGroup: VoucherGroup) {}
    }
}
