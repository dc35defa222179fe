/*
 * Shows promotions in a RecyclerView, loading each promotion's image with Coil and reporting taps
 * through a callback. DiffCallback diffs the list: rows are matched by id and rebound when code,
 * image URL or name changes. onCreateViewHolder inflates a row binding. onBindViewHolder passes
 * the current item and the adapter's callback to ViewHolder.bind, which applies SMALL sizing when
 * chosen and then fills in the image and name.
 */
package com.tormerio.android.activities.promotions.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.jalraNix.models.promotions.Promotion
import com.tormerio.android.R
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.core.utils.getDp
import com.tormerio.android.databinding.ItemPromotionBinding

class PromotionAdapter(
    private val callback: PromotionAdapterCallback,
    val size: Size = Size.FULL,
) :
    ListAdapter<Promotion, PromotionAdapter.ViewHolder>(PromotionAdapter.DiffCallback()) {

    /**
     * A single-method interface, so callers can pass a lambda that receives the tapped promotion.
     */
    fun interface PromotionAdapterCallback {
        fun onClick(promotion: Promotion)
    }

    inner class ViewHolder(val binding: ItemPromotionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            promotion: Promotion,
            callback: PromotionAdapterCallback
        ) {
            // Only SMALL overrides the layout, with a 250 by 320 dp card, a 20 dp end margin and a
            // 250 by 155 dp image. Any other size keeps the sizes from the inflated layout.
            if (size == Size.SMALL) {
                val layoutParams = LinearLayout.LayoutParams(250.getDp(), 320.getDp(), 0.5f)
                layoutParams.marginEnd = 20.getDp()

                binding.root.layoutParams = layoutParams

                val imageLayoutParams = LinearLayout.LayoutParams(250.getDp(), 155.getDp(), 1f)

                binding.promotionImage.layoutParams = imageLayoutParams
            }

            // Without an image URL, the bundled placeholder is loaded with the same fill scaling,
            // so a recycled row does not keep the previous promotion's image.
            if (promotion.imageUrl != null) {
                binding.promotionImage.load(promotion.imageUrl!!.prefixOMNIURLIfNeeded()) {
                    scale(Scale.FILL)
                    precision(Precision.EXACT)
                }
            } else {
                binding.promotionImage.load(R.drawable.ic_landscape_placeholder) {
                    scale(Scale.FILL)
                    precision(Precision.EXACT)
                }
            }

            binding.promotionName.setText(promotion.name)

            // The listener is set again on each bind, so a recycled row reports its current
            // promotion.
            binding.root.setOnClickListener {
                callback.onClick(promotion)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Promotion>() {
        override fun areItemsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Code, imageUrl and name are compared; a change to any of them rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
            return oldItem.code == newItem.code
                    && oldItem.imageUrl == newItem.imageUrl
                    && oldItem.name == newItem.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), callback)
    }
}
