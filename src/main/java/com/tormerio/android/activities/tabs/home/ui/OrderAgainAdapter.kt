/*
 * Shows past orders in a RecyclerView. Each row has the order total, a short summary of its items,
 * and two click targets that both pass the order to the callback. ListAdapter compares submitted
 * lists with DiffCallback. onBindViewHolder hands each order and its position to ViewHolder.bind,
 * which starts an IO coroutine to read the items from the database and then sets the summary text
 * on the main thread.
 */
package com.tormerio.android.activities.tabs.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalraNix.models.orders.Order
import com.tormerio.android.core.utils.getDp
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.databinding.ItemActiveOrderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderAgainAdapter(
    val context: Context,
    val callback: OrderAgainCallback
) : ListAdapter<Order, OrderAgainAdapter.ViewHolder>(DiffCallback()) {

    fun interface OrderAgainCallback {
        fun onClick(order: Order)
    }

    inner class ViewHolder(
        val binding: ItemActiveOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the item load running for this holder, so a later bind can cancel it.
         */
        private var itemJob: Job? = null

        // Loads the order's items off the main thread, then shows a short summary of them
        private fun setupItemUI(order: Order) {
            // A recycled holder cancels the earlier load first, so an older order's items cannot
            // arrive late and overwrite this row's text.
            itemJob?.cancel()
            itemJob = CoroutineScope(Dispatchers.IO).launch {
                val items = order.getItems(context.getOmniDB())

                withContext(Dispatchers.Main) {
                    // With three items whose first is 2 of "Latte", this shows "2x Latte" and then
                    // "+2 more..." on a new line; an empty list shows "-".
                    binding.orderItems.text = items.firstOrNull()?.let {
                        if (items.size > 1) {
                            "${it.quantity}x ${it.variantName}\n+${items.size - 1} more..."
                        } else {
                            "${it.quantity}x ${it.variantName}"
                        }
                    } ?: "-"
                }
            }
        }

        fun bind(order: Order, position: Int, callback: OrderAgainCallback) {
            setupItemUI(order)

            binding.orderTotal.text = "${order.total.moneyFormat()}"

            // Both branches set padding because a recycled view keeps whatever padding it last
            // had; the first row gets 16dp on the left instead of 8dp.
            if (position == 0) {
                binding.rootLayout.setPadding(16.getDp(), 0.getDp(), 8.getDp(), 0.getDp())
            } else {
                binding.rootLayout.setPadding(8.getDp(), 0.getDp(), 8.getDp(), 0.getDp())
            }

            binding.root.setOnClickListener {
                callback.onClick(order)
            }

            binding.reorderButton.setOnClickListener {
                callback.onClick(order)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemActiveOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position, callback)
    }

    class DiffCallback : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Rows are matched across lists by order id.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Only number, status and typeValue are compared, so a change in other fields alone
            // does not rebind the row.
            return oldItem.number == newItem.number && oldItem.status == newItem.status && newItem.typeValue == oldItem.typeValue
        }
    }
}
