/*
 * Binds group titles through ListAdapter, diffing by id and equals. The adapter holds
 * selectedGroup, which is public so the host can preset it. A tap sets the selection, redraws
 * every row and then tells ParentGroupAdapterCallback.
 */
package com.tormerio.android.activities.products.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalraNix.models.groups.Group
import com.tormerio.android.R
import com.tormerio.android.databinding.ItemProductGroupTitleLayoutBinding

/**
 * The row of parent group titles above the menu. The selected group is drawn black, the others in
 * the deactive_group colour.
 */
class ParentGroupAdapter(val context: Context, val callback: ParentGroupAdapterCallback) :
    ListAdapter<Group, ParentGroupAdapter.ViewHolder>(DiffCallback) {

    /**
     * Assigning this from outside does not redraw by itself. The new colour shows on the next
     * bind, for example after submitList.
     */
    var selectedGroup: Group? = null

    /**
     * The default empty body lets the host ignore selections.
     */
    interface ParentGroupAdapterCallback {
        fun onParentGroupSelected(group: Group) {}
    }

    companion object DiffCallback : DiffUtil.ItemCallback<Group>() {
        override fun areItemsTheSame(oldItem: Group, newItem: Group) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Group, newItem: Group) = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemProductGroupTitleLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(group: Group) {
            binding.title.text = group.name
            // Selection is matched by code, not by id. With no selection (null), every title uses
            // deactive_group.
            val color = if (selectedGroup?.code == group.code) R.color.black else R.color.deactive_group
            binding.title.setTextColor(context.getColor(color))
            binding.root.setOnClickListener {
                selectedGroup = group
                // Rebinding every row returns the previously selected title to deactive_group
                // before the callback runs.
                notifyDataSetChanged()
                callback.onParentGroupSelected(group)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemProductGroupTitleLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
