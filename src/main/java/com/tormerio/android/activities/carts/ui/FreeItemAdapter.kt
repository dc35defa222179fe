/*
 * Shows the free items of a promotion as rows. ListAdapter compares each submitted list with the
 * last one through DiffCallback and updates only the rows that changed. Each row shows an image,
 * the name and a fixed "Free" label.
 */
package com.tormerio.android.activities.carts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.api.models.PromotionVariantApiModel
import com.tormerio.android.R
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.databinding.ItemFreeItemBinding

/** The free items that the applied promotion adds to the order. */
class FreeItemAdapter : ListAdapter<PromotionVariantApiModel, FreeItemAdapter.ViewHolder>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<PromotionVariantApiModel>() {
        /**
         * Items are matched by name, so two items with the same name count as the same row.
         */
        override fun areItemsTheSame(oldItem: PromotionVariantApiModel, newItem: PromotionVariantApiModel) =
            oldItem.name == newItem.name

        /**
         * Equality decides whether a matched row is bound again.
         */
        override fun areContentsTheSame(oldItem: PromotionVariantApiModel, newItem: PromotionVariantApiModel) =
            oldItem == newItem
    }

    class ViewHolder(val binding: ItemFreeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PromotionVariantApiModel) {
            val photo = item.mainPhotoUrl
            // A null or empty photo URL shows the placeholder.
            if (photo.isNullOrEmpty()) binding.itemImage.load(R.drawable.ic_placeholder)
            else binding.itemImage.load(photo.prefixOMNIURLIfNeeded())
            binding.itemName.text = item.name
            // The label is the same for every item, whatever its price.
            binding.price.text = "Free"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Not attached to the parent, because RecyclerView adds the row view itself.
        return ViewHolder(ItemFreeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
