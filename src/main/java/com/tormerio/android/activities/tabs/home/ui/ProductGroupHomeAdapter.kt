/*
 * Shows products as list rows with a name, an image loaded through Coil and a price read from the
 * local database on a background coroutine. onBindViewHolder stores the product on the holder
 * before calling bind, and both the click listener and the price job read that field. Each bind
 * cancels the holder's previous price job. The price is only written if the holder still shows the
 * same product, so a recycled row keeps no stale price.
 */
package com.tormerio.android.activities.tabs.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.jalraNix.models.products.Product
import com.tormerio.android.R
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.core.utils.getDp
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.show
import com.tormerio.android.databinding.ItemHomeProductGroupBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductGroupHomeAdapter(
    val context: Context,
    val onClick: ((Product) -> Unit)
) : ListAdapter<Product, ProductGroupHomeAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Rows are matched by product code. Contents also count as unchanged while the code matches,
     * so a product whose name or image changes under the same code is not rebound by a list
     * update.
     */
    class DiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.code == newItem.code
        }
    }

    inner class ViewHolder(val binding: ItemHomeProductGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by onBindViewHolder before bind runs. The click listener reads it at click time, so
         * a recycled holder reports its current product.
         */
        lateinit var product: Product

        /**
         * Holds this holder's running price lookup so the next bind can cancel it.
         */
        private var priceJob: Job? = null

        init {
            // Registered once per holder rather than per bind, which works because the product is
            // read when the click happens.
            binding.root.setOnClickListener { onClick(product) }
        }

        fun bind(position: Int) {

            // The first item gets a 16dp start inset, and every later item gets 8dp on both sides.
            if(position == 0){
                binding.rootLayout.setPadding(getDp(16),getDp(0),getDp(8),getDp(0))
            }
            else{
                binding.rootLayout.setPadding(getDp(8),getDp(0),getDp(8),getDp(0))
            }
            binding.productName.text = product.displayName
            // Cancelling stops an earlier lookup for a previously bound product from finishing
            // after this one.
            priceJob?.cancel()
            // The product field is reassigned on rebind, so the coroutine compares against this
            // captured value instead.
            val boundProduct = product
            priceJob = CoroutineScope(Dispatchers.IO).launch {
                val variants = getOmniDB(context).variantDao().filter(boundProduct.id, false)
                // The DAO result may repeat a variant id, so duplicates are dropped before picking
                // a price.
                val uniqueVariants = variants.distinctBy { it.id }
                val inStockVariants = uniqueVariants.filter { !it.outOfStock }
                val allPrice : Float
                // Cheapest in-stock variant; falls back to all variants when none is in stock
                val list = inStockVariants.ifEmpty {
                    uniqueVariants
                }
                // Chooses by effectivePrice but shows that variant's price. For example, in-stock
                // variants with effectivePrice 5 and 3 give the second variant's price. With no
                // variants at all, 0 is formatted.
                val variant = list.minByOrNull { it.effectivePrice }
                allPrice = variant?.price ?: 0F

                withContext(Dispatchers.Main){
                    // Identity check: if the holder was rebound while the query ran, this result
                    // belongs to the old product and is dropped.
                    if (product === boundProduct) {
                        binding.productPrice.text = allPrice.moneyFormat()
                    }
                }
            }
            val productImage = binding.productImage
            val imageRequest = ImageRequest.Builder(productImage.context)
                .data(product.imageURL?.prefixOMNIURLIfNeeded() ?: R.drawable.ic_placeholder)
                .target(productImage)
                .build()
            Coil.imageLoader(productImage.context).enqueue(imageRequest)

        }

        /**
         * Disables the row and shows the sold-out overlay when the product is out of stock, and
         * re-enables it otherwise.
         */
        private fun setupOOSLayout() {
            CoroutineScope(Dispatchers.IO).launch {
                val isOutOfStock = product.isOutOfStock(getOmniDB(context))
                withContext(Dispatchers.Main) {
                    when (isOutOfStock) {
                        true -> {
                            binding.soldOutLayout.show()
                            binding.root.isClickable = false
                            binding.root.isEnabled = false
                        }

                        false -> {
                            binding.soldOutLayout.hide()
                            binding.root.isClickable = true
                            binding.root.isEnabled = true
                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeProductGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.product = getItem(position)
        holder.bind(position)
    }
}
