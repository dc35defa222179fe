/*
 * Backs a RecyclerView of OperatingHourAPIModel rows and marks the selected row by outline width.
 * onBindViewHolder compares each hour's value with selected's value to choose the layout's stroke
 * width or zero. A tap stores the hour as selected, redraws every row so the previous choice loses
 * its outline, and then reports the hour.
 */
package com.tormerio.android.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.api.models.OperatingHourAPIModel
import com.tormerio.android.databinding.ItemDeliveryTimeBinding

/**
 * Lists order times; the [selected] one has a red outline. A tap selects the time and reports
 * it through [callback].
 */
class DeliveryTimeAdapter(
    val callback: Callback
) : RecyclerView.Adapter<DeliveryTimeAdapter.ViewHolder>() {

    interface Callback {
        fun onOrderTimeSelected(hour: OperatingHourAPIModel) {}
    }

    var items: List<OperatingHourAPIModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Assigning this from outside does not redraw rows; only the items setter and a tap call
     * notifyDataSetChanged.
     */
    var selected: OperatingHourAPIModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDeliveryTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val hour = items[position]
        holder.binding.deliveryTimeRadioButton.text = hour.display
        // Matched by value rather than identity, so a freshly loaded list still highlights an
        // equal hour. With no selection, no row has an outline.
        holder.binding.selectedTimeLayout.strokeWidth = if (hour.value == selected?.value) holder.strokeWidth else 0
        holder.binding.root.setOnClickListener {
            selected = hour
            notifyDataSetChanged()
            callback.onOrderTimeSelected(hour)
        }
    }

    class ViewHolder(val binding: ItemDeliveryTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The outline width the layout gives the selected row. */
        val strokeWidth = binding.selectedTimeLayout.strokeWidth
    }
}
