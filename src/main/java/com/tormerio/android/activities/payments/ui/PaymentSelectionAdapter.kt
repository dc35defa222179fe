/*
 * Draws each PaymentMethod as a radio row and keeps at most one of them selected. setItems
 * replaces the whole list and redraws every row. A tap stores the method, redraws all rows so the
 * previous radio unchecks, and then calls onSelected.
 */
package com.tormerio.android.activities.payments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.PaymentMethod
import com.tormerio.android.databinding.ItemChoicesBinding

/** The payment methods the store accepts, as a single choice; onSelected gets the tapped one. */
class PaymentSelectionAdapter(private val onSelected: (PaymentMethod) -> Unit) :
    RecyclerView.Adapter<PaymentSelectionAdapter.ViewHolder>() {

    private var items: List<PaymentMethod> = emptyList()
    /**
     * Null means nothing is chosen. Only a tap or setItems changes it.
     */
    private var selected: PaymentMethod? = null

    fun setItems(items: List<PaymentMethod>) {
        this.items = items
        // A method no longer offered is no longer selected.
        if (selected !in items) selected = null
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemChoicesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(method: PaymentMethod) {
            binding.choicesNameTextView.text = method.display
            // The check follows PaymentMethod's equals, as does the membership test in setItems.
            binding.choicesRadioButton.isChecked = method == selected
            // Bound to both the row and the radio button, so a tap on either selects. A tap on the
            // method already selected still calls onSelected again.
            val select = {
                selected = method
                notifyDataSetChanged()
                onSelected(method)
            }
            binding.root.setOnClickListener { select() }
            binding.choicesRadioButton.setOnClickListener { select() }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemChoicesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
