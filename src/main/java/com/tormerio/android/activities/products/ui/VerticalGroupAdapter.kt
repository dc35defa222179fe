/*
 * Binds group names to header rows through ListAdapter, diffing by id and equals. It keeps no
 * selection of its own. A tap on a header passes that group to VerticalGroupAdapterCallback, whose
 * default does nothing.
 */
package com.tormerio.android.activities.products.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalraNix.models.groups.Group
import com.tormerio.android.databinding.ItemVerticalParentGroupBinding

/** The header of one group's block in the menu list; a tap selects that group. */
class VerticalGroupAdapter(val context: Context, val callback: VerticalGroupAdapterCallback) :
    ListAdapter<Group, VerticalGroupAdapter.ViewHolder>(DiffCallback) {

    /**
     * The default empty body lets the host ignore taps.
     */
    interface VerticalGroupAdapterCallback {
        fun onParentGroupSelected(group: Group) {}
    }

    companion object DiffCallback : DiffUtil.ItemCallback<Group>() {
        override fun areItemsTheSame(oldItem: Group, newItem: Group) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Group, newItem: Group) = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemVerticalParentGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(group: Group) {
            binding.nameTextView.text = group.name
            // The listener is set again on each bind, so a recycled row reports the group it now
            // shows.
            binding.root.setOnClickListener { callback.onParentGroupSelected(group) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are inflated with the adapter's context, not the parent's.
        return ViewHolder(ItemVerticalParentGroupBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
