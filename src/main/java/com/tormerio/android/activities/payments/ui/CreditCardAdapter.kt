/*
 * Shows saved payment cards in a RecyclerView list, each row giving the card type and a masked
 * number ending in the stored suffix. ListAdapter compares each submitted list with DiffCallback,
 * and rows are inflated from the supplied context. Tapping a row's use button passes that row's
 * card to the Callback.
 */
package com.tormerio.android.activities.payments.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jalraNix.models.userPaymentInfo.FiservPaymentData
import com.tormerio.android.databinding.ItemCardBinding

class CreditCardAdapter(
    private val context: Context, val callback: Callback, val showUseCardButton: Boolean = true
) :
    ListAdapter<FiservPaymentData, CreditCardAdapter.ViewHolder>(DiffCallback) {

    interface Callback {
        fun onClick(card: FiservPaymentData)
    }

    /**
     * A card keeps its row while its token stays the same, and that row is rebound only when the
     * suffix differs.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<FiservPaymentData>() {
        override fun areItemsTheSame(
            oldItem: FiservPaymentData, newItem: FiservPaymentData
        ): Boolean {
            return oldItem.token == newItem.token
        }

        override fun areContentsTheSame(
            oldItem: FiservPaymentData, newItem: FiservPaymentData
        ): Boolean {
            return oldItem.suffix == newItem.suffix
        }
    }

    inner class ViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(card: FiservPaymentData) {
            binding.creditCardTypeTextView.text = card.typeDisplay
            // Only the digits kept in suffix are shown, after three masked groups; for example,
            // suffix 4242 gives **** **** **** 4242.
            binding.creditCardNumberTextView.text = "**** **** **** ${card.suffix}"
            binding.useButton.apply {
                // The button is shown when showUseCardButton is true
                visibility = if (showUseCardButton) View.VISIBLE else View.GONE
                // The listener captures this row's card, so rebinding the holder to another item
                // replaces it.
                setOnClickListener {
                    callback.onClick(card)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
