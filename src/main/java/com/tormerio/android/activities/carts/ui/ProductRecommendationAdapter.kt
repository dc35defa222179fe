/*
 * Shows Product rows through ListAdapter, which diffs each submitted list with DiffCallback. Rows
 * match by id and are rebound when the Product values differ under equals. Each row loads its
 * thumbnail with Coil or a placeholder drawable, shows a name and the minimum price, and passes
 * taps to ProductRecommendationCallback.
 */
package com.tormerio.android.activities.carts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.jalraNix.models.products.Product
import com.tormerio.android.R
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.databinding.ItemRecomendationBinding

/**
 * The default empty body lets an implementer leave taps unhandled.
 */
interface ProductRecommendationCallback {
    fun onClickProduct(product: Product) {}
}

/** Products of the recommendation groups, offered under the cart from their lowest price. */
class ProductRecommendationAdapter(val callback: ProductRecommendationCallback) :
    ListAdapter<Product, ProductRecommendationAdapter.ViewHolder>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemRecomendationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product) {
            val thumbnail = product.thumbnailURL
            // A null or empty thumbnail URL loads the placeholder. Any other URL goes through
            // prefixOMNIURLIfNeeded before Coil loads it.
            if (thumbnail.isNullOrEmpty()) binding.productImage.load(R.drawable.ic_placeholder)
            else binding.productImage.load(thumbnail.prefixOMNIURLIfNeeded())
            // displayName is used when set; a null displayName falls back to name.
            binding.productName.text = product.displayName ?: product.name
            binding.productPrice.text = product.minPrice.moneyFormat()
            binding.root.setOnClickListener { callback.onClickProduct(product) }
            // The add icon does the same as a tap on the row: both only call onClickProduct with
            // this product.
            binding.addIcon.setOnClickListener { callback.onClickProduct(product) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRecomendationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
