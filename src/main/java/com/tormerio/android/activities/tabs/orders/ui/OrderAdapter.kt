/*
 * Renders a list of orders as RecyclerView rows and reports row taps back to the owner. Lists
 * handed to the ListAdapter are diffed by DiffCallback, which matches rows by id and compares the
 * displayed fields. onBindViewHolder passes each Order and the shared callback to ViewHolder.bind,
 * which fills in the row's text, picks the status colour and sets the click listener.
 */
package com.tormerio.android.activities.tabs.orders.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.OrderStatus
import com.OrderType
import com.jalraNix.models.orders.Order
import com.tormerio.android.R
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.ItemOrderBinding

class OrderAdapter(val callback: OrderAdapterCallback): ListAdapter<Order, OrderAdapter.ViewHolder>(DiffCallback()) {

    fun interface OrderAdapterCallback {

        fun onClick(order: Order)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(getItem(position), callback)
    }

    class ViewHolder(val binding: ItemOrderBinding, val context: Context): RecyclerView.ViewHolder(binding.root) {

        fun bind(order: Order, callback: OrderAdapterCallback) {
            binding.orderDate.text = order.created.toDisplayString("dd MMM yyyy, HH:mm")
            binding.orderNumber.text = order.number
            binding.storeName.text = order.storeName
            // A null order type makes the let return null, so the type label shows no text;
            // otherwise the type's display string is shown with a trailing #.
            binding.orderType.text = order.type?.let {
                "${context.getString(it.getDisplayResource())}#"
            }
            // A null status, and any status other than completed or canceled, falls through to
            // orange.
            when (order.status) {
                OrderStatus.COMPLETED -> binding.orderStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.green))
                OrderStatus.CANCELED -> binding.orderStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.tims_red))
                else -> binding.orderStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.orange))
            }
            // A completed DINE_IN or PICKUP order shows the ready-to-collect text instead of its
            // status name; a completed order of any other type shows the status's own string, and
            // a null status shows a dash.
            binding.orderStatus.text = if (order.status == OrderStatus.COMPLETED &&
                listOf(OrderType.DINE_IN, OrderType.PICKUP).contains(order.type)) {
                context.resources.getString(R.string.ready_to_collect)
            } else {
                order.status?.let {
                    context.resources.getString(order.status!!.getDisplayString())
                } ?: "-"
            }

            // The listener is set again on every bind, so a recycled row reports the order it
            // currently shows.
            binding.root.setOnClickListener {
                callback.onClick(order)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder  {
                val itemBinding = ItemOrderBinding.inflate(LayoutInflater.from(parent.context))

                return ViewHolder(itemBinding, parent.context)
            }
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<Order>() {
        /**
         * Identity is the id alone, so an order whose fields change keeps its row and is rebound
         * rather than replaced.
         */
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Rows with the same id rebind when any displayed field changes.
            return oldItem.number == newItem.number &&
                oldItem.status == newItem.status &&
                oldItem.type == newItem.type &&
                oldItem.storeName == newItem.storeName &&
                oldItem.created == newItem.created
        }
    }
}
