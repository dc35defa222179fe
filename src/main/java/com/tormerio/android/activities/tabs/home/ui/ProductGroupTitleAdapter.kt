/*
 * Shows group titles as a selectable list and colours the selected one black and the rest with the
 * inactive colour. The adapter keeps the selection in one shared field. A click on a title stores
 * it there, redraws every row so the colours follow, and then passes the group to the callback.
 */
package com.tormerio.android.activities.tabs.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalraNix.models.groups.Group
import com.tormerio.android.R
import com.tormerio.android.databinding.ItemProductGroupTitleLayoutBinding

class ProductGroupTitleAdapter(
    val context: Context,
    val onClick: ((Group) -> Unit)
) : ListAdapter<Group, ProductGroupTitleAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Null until the first click, so no title starts highlighted. Rows compare against it with
     * equals.
     */
    var selectedGroup: Group? = null

    /**
     * Rows are matched by group code. A renamed group with the same code is treated as unchanged.
     */
    class DiffCallback : DiffUtil.ItemCallback<Group>() {
        override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
            return oldItem.code == newItem.code
        }
    }

    inner class ViewHolder(val binding: ItemProductGroupTitleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var group: Group

        init {
            binding.root.setOnClickListener {
                selectedGroup = group
                // A full refresh is used because the previously selected row also has to lose its
                // highlight.
                notifyDataSetChanged()
                onClick(group)
            }
        }

        fun bind() {
            // The group with code FEATURED always shows a fixed title instead of its own name.
            if (group.code == "FEATURED") {
                binding.title.text = "Tims Signature"
            } else {
                binding.title.text = group.name
            }
            if (selectedGroup == group) {
                binding.title.setTextColor(context.getColor(R.color.black))
            } else {
                binding.title.setTextColor(context.getColor(R.color.deactive_group))
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemProductGroupTitleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.group = getItem(position)
        holder.bind()
    }
}
