/*
 * Shows the lines of a past order through ListAdapter, which diffs each submitted list on a
 * background thread and redraws only the rows that changed. Rows match by order item id and redraw
 * when an item no longer equals its old value.
 */
package com.tormerio.android.activities.tabs.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalraNix.models.orders.OrderItem
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.databinding.ItemReorderItemLayoutBinding

/** The items of a past order in the reorder sheet: "<quantity>x <name>" and the item's subtotal. */
class ReorderAdapter : ListAdapter<OrderItem, ReorderAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemReorderItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemReorderItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * A line with quantity 2 and variant "Latte" reads "2x Latte"; the variant name is shown
         * here.
         */
        holder.binding.itemNameTextView.text = "${item.quantity}x ${item.variantName}"
        /**
         * The subtotal is formatted as the item carries it, with no multiplication by quantity.
         */
        holder.binding.subtotalTextView.text = item.subtotal.moneyFormat()
    }

    class DiffCallback : DiffUtil.ItemCallback<OrderItem>() {
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem == newItem
    }
}
