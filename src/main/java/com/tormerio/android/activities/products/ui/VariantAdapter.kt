/*
 * Shows a product's Variant rows through ListAdapter, matching rows by id. The host sets two
 * pieces of state: selectedVariant picks the outlined row, and lowestVariantPrice switches the
 * price label to a difference. Only setLowestVariantPrice redraws, so a new selection shows on the
 * next redraw or list submit. Taps on sold-out variants are ignored. Other taps go to
 * VariantAdapterCallback, which does not change the selection here.
 */
package com.tormerio.android.activities.products.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalraNix.models.variants.Variant
import com.tormerio.android.R
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.strikethrough
import com.tormerio.android.databinding.ItemVariantBinding

/**
 * The default empty body makes handling selections optional.
 */
interface VariantAdapterCallback {
    fun onVariantSelected(variant: Variant) {}
}

/**
 * The sizes of a product. Each shows what it costs above the lowest variant price ("+ ..."), or its
 * own price when no lowest price is known; the selected one is outlined.
 */
class VariantAdapter(val context: Context, val callback: VariantAdapterCallback) :
    ListAdapter<Variant, VariantAdapter.ViewHolder>(DiffCallback) {

    /**
     * Compared by id when binding, so an equal-id copy counts as selected.
     */
    private var selectedVariant: Variant? = null
    /**
     * Null shows each variant's own price instead of a difference.
     */
    private var lowestVariantPrice: Float? = null

    companion object DiffCallback : DiffUtil.ItemCallback<Variant>() {
        override fun areItemsTheSame(oldItem: Variant, newItem: Variant) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Variant, newItem: Variant) = oldItem == newItem
    }

    /**
     * No redraw here: call setLowestVariantPrice or submitList afterwards for the outline to move.
     */
    fun setSelectedVariant(variant: Variant?) {
        selectedVariant = variant
    }

    /**
     * Redraws all rows because every price label depends on this value.
     */
    fun setLowestVariantPrice(price: Float?) {
        lowestVariantPrice = price
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemVariantBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(variant: Variant) {
            binding.variantName.text = variant.displayName ?: variant.name
            val price = variant.effectivePrice
            val lowest = lowestVariantPrice
            // Example: effectivePrice 25000 with lowest 20000 shows "+ " followed by 5000
            // formatted by moneyFormat. The cheapest variant shows "+ " with 0.
            binding.variantPrice.text = if (lowest != null) "+ ${(price - lowest).moneyFormat()}" else price.moneyFormat()
            // The original price is shown struck through only for a discounted variant.
            binding.variantInitialPrice.isVisible = price < variant.price
            binding.variantInitialPrice.text = variant.price.moneyFormat()
            binding.variantInitialPrice.strikethrough()
            binding.soldOutLayout.isVisible = variant.effectiveOutOfStock
            // tims_red outlines the selected variant; every other row gets lightest_grey.
            val color = if (variant.id == selectedVariant?.id) R.color.tims_red else R.color.lightest_grey
            binding.variantContainer.strokeColor = ContextCompat.getColor(context, color)
            binding.variantContainer.setOnClickListener {
                // Sold-out rows keep the listener, but a tap on them calls nothing.
                if (!variant.effectiveOutOfStock) callback.onVariantSelected(variant)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemVariantBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
