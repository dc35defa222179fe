/*
 * Shows vouchers as RecyclerView cards and reports taps through a callback. Submitted lists are
 * diffed by voucher id, and name, description, image URL and end date decide whether a row must be
 * redrawn. Each row is inflated from the item binding and filled in bind, which loads the image,
 * shows or hides the expiry line and wires the click listeners. The isSelectApplyVoucher flag
 * decides whether the apply button shows and whether tapping the card itself does anything.
 */
package com.tormerio.android.activities.tabs.vouchers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.melmevik.core.database.models.vouchers.Voucher
import com.tormerio.android.R
import com.tormerio.android.api.prefixStampsURLIfNeeded
import com.tormerio.android.core.utils.toDisplayString
import com.tormerio.android.databinding.ItemVoucherBinding

class VoucherIndexAdapter(
    val callback: VoucherIndexCallback,
    val isSelectApplyVoucher: Boolean = false
) : ListAdapter<Voucher, VoucherIndexAdapter.ViewHolder>(DiffCallback()) {

    interface VoucherIndexCallback {
        /**
         * The default body is empty, so implementers override it only if they need the tap.
         */
        fun onClick(voucher: Voucher) {}
    }

    class DiffCallback : DiffUtil.ItemCallback<Voucher>() {
        override fun areItemsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
            // Identity rests on the id alone, so a voucher whose other fields change is redrawn in
            // place rather than removed and inserted.
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
            // Only these five fields are compared; a change to any other field leaves the row as
            // it was.
            return oldItem.id == newItem.id &&
                oldItem.name == newItem.name &&
                oldItem.description == newItem.description &&
                oldItem.imageUrl == newItem.imageUrl &&
                oldItem.endDate == newItem.endDate
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemVoucherBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner so that bind can read the adapter's callback and isSelectApplyVoucher.
     */
    inner class ViewHolder(val binding: ItemVoucherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(voucher: Voucher) {
            binding.voucherNameTextView.text = voucher.name
            binding.voucherDescriptionTextView.text = voucher.description

            // Null, empty or whitespace-only URLs get the placeholder drawable; any other URL
            // passes through prefixStampsURLIfNeeded first.
            if (voucher.imageUrl.isNullOrBlank()) {
                binding.voucherLandscapeImageView.load(R.drawable.ic_landscape_placeholder)
            } else {
                binding.voucherLandscapeImageView.load(voucher.imageUrl?.let { prefixStampsURLIfNeeded(it) })
            }

            // When endDate is null the group is hidden, so the text below only shows with a real
            // date, formatted as day, short month name and four-digit year.
            binding.expiredDateGroup.isGone = voucher.endDate == null
            binding.expiredDateTextView.text =
                "${binding.root.context.getString(R.string.valid_until)} ${voucher.endDate?.toDisplayString("dd MMM yyyy")}"
            binding.applyButton.isGone = !isSelectApplyVoucher

            // Listeners are set again on every bind so that a recycled holder reports its current
            // voucher.
            binding.applyButton.setOnClickListener {
                callback.onClick(voucher)
            }

            // In apply-selection mode only the apply button triggers the callback
            binding.root.setOnClickListener {
                if (!isSelectApplyVoucher) {
                    callback.onClick(voucher)
                }
            }

        }
    }
}
