/*
 * Renders products with their variants as list rows showing name, description, default-variant
 * price, cart quantity and out-of-stock state. The ListAdapter diffs submitted product lists
 * through DiffCallback, while cart contents are held separately in cartItems and pushed in through
 * syncCartItem, which redraws every row. Each bind fills in text and prices, then the cart
 * controls, then the stock state. The stock step runs last so it can hide the add and edit
 * controls the cart step just showed. Taps go out through the ProductIndexAdapterImplementation
 * callback.
 */
package com.tormerio.android.activities.products.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.products.Product
import com.jalraNix.models.products.ProductWithVariants
import com.tormerio.android.R
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.invisible
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.show
import com.tormerio.android.core.utils.strikethrough
import com.tormerio.android.databinding.ItemProductBinding

class ProductIndexAdapter(val context: Context,
                          val callback: ProductIndexAdapterImplementation, val hideAddButton: Boolean = false) :
    ListAdapter<ProductWithVariants, ProductIndexAdapter.ViewHolder>(DiffCallback) {

    /**
     * Shared by every holder. syncCartItem refills this list in place and rebinds all rows;
     * submitting a new product list does not touch it.
     */
    var cartItems: MutableList<CartItem> = mutableListOf()

    companion object DiffCallback : DiffUtil.ItemCallback<ProductWithVariants>() {
        override fun areItemsTheSame(oldItem: ProductWithVariants, newItem: ProductWithVariants): Boolean {
            // Rows are matched by product id, so a product whose details change keeps its row
            // instead of being removed and re-added.
            return oldItem.product.id == newItem.product.id
        }

        override fun areContentsTheSame(oldItem: ProductWithVariants, newItem: ProductWithVariants): Boolean {
            // Only name, code and displayName count as content, so a change to just the
            // description, price, thumbnail or variants does not rebind that row on a list
            // submission.
            return oldItem.product.name == newItem.product.name &&
                    oldItem.product.code == newItem.product.code &&
                    oldItem.product.displayName == newItem.product.displayName
        }
    }

    // region ViewHolder
    inner class ViewHolder(val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun setUpOutOfStockIfNeeded(productWithVariants: ProductWithVariants) {
            // Out of stock only when every variant is flagged: 3 of 3 flagged gives true, 2 of 3
            // gives false. An empty variants list gives 0 == 0, so a product with no variants also
            // counts as out of stock.
            val isProductOutOfStock = productWithVariants.variants.size == productWithVariants.variants.count { it.outOfStock }
            val product = productWithVariants.product
            // Load the image, regardless of whether it's in or out of stock.
            val imagePath = product.thumbnailURL?.prefixOMNIURLIfNeeded() ?: R.drawable.ic_placeholder
            binding.productImage.let { view ->
                val builder = ImageRequest.Builder(view.context)
                    .data(imagePath)
                    .target(view)
                    .scale(Scale.FILL)
                Coil.imageLoader(view.context).enqueue(builder.build())
            }

            // If out of stock, display the out of stock button and disable the product.
            if (isProductOutOfStock) {
                // Rows are recycled, so each branch resets the enabled flag, click listener and
                // foreground that the other branch sets; otherwise a reused row would keep the
                // previous product's state.
                binding.addButton.isEnabled = false
                binding.productLayout.setOnClickListener(null)
                binding.outOfStockButton.show()
                binding.editItem.invisible()
                // Lays a translucent colour over the whole row to dim it.
                binding.productLayout.foreground = ColorDrawable(ContextCompat.getColor(context, R.color.white_transparent))
                binding.addButton.hide()
            } else {
                binding.outOfStockButton.hide()
                binding.addButton.isEnabled = true
                binding.productLayout.foreground = null
                binding.productLayout.setOnClickListener { callback.onClick(product) }
            }
        }

        fun bind(productWithVariants: ProductWithVariants) {
            val product = productWithVariants.product
            binding.productDescription.text = product.description
            binding.productDescription.visibility = if (product.description.isNotEmpty()) View.VISIBLE else View.GONE
            binding.productName.text = product.displayName ?: product.name
            // Duplicate variant ids are dropped before the default variant is looked up.
            val variants = productWithVariants.variants.distinctBy { it.id }
            // The default must be active, in stock and match product.defaultVariant. If none
            // qualifies, both price texts fall back to zero.
            val defaultVariant = variants.firstOrNull {
                it.isActive && !it.outOfStock && it.id == product.defaultVariant
            }

            val startingPrice = defaultVariant?.effectivePrice ?: 0f
            binding.startingPrice.text = startingPrice.moneyFormat()
            // The struck-through original price is shown only for a positive discountedPrice: 4.5
            // shows it, while null or 0 hides it.
            binding.initialPrice.visibility = defaultVariant?.discountedPrice?.let { returnValue ->
                if (returnValue > 0f) View.VISIBLE else View.GONE
            } ?: View.GONE
            binding.initialPrice.strikethrough()

            // Assign the prices.
            binding.initialPrice.text = defaultVariant?.price?.moneyFormat() ?: 0f.moneyFormat()

            // Must run before setUpOutOfStockIfNeeded, whose out-of-stock branch overrides the add
            // and edit visibility set here.
            setupCartItemUIIfNeeded(productWithVariants)
            setUpOutOfStockIfNeeded(productWithVariants)
        }

        private fun setupCartItemUIIfNeeded(productWithVariants: ProductWithVariants) {
            val listOfVariants = productWithVariants.variants
            // CartItem.variantId is a Variant id, not a Product id so we have to manually filter
            // all the cart items that have a variant id within the variants list.
            val variantIds = listOfVariants.map { it.id }
            // A cart item for any variant of this product counts toward this row.
            val filteredCartItems = cartItems.filter { variantIds.contains(it.variantId) }
            if (filteredCartItems.isEmpty()) {
                binding.addButton.show()
                binding.editItem.invisible()
            } else {
                binding.addButton.setBackgroundResource(R.color.tims_brown)
                binding.addButton.hide()
                binding.editItem.show()
                // For cart items with quantities 2 and 1, totalQuantity is 3 and the label uses
                // the plural form picked for 3.
                val totalQuantity = filteredCartItems.sumOf { it.quantity }
                val quantity = context.resources.getQuantityString(R.plurals.items, totalQuantity)
                binding.totalItemCount.text = "$totalQuantity $quantity"
                // Passes only this product's cart items to the callback.
                binding.editItem.setOnClickListener { callback.editCartItems(filteredCartItems) }
            }
        }
    }

    // endregion
    interface ProductIndexAdapterImplementation {
        /**
         * Default empty bodies let implementers override only the events they handle.
         */
        fun onClick(product: Product) {}
        fun editCartItems(cartItems: List<CartItem>) {}
        fun editCartItem(cartItem: CartItem) {}
    }

    // region Overrides
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Not attached to the parent here because RecyclerView attaches the row itself.
        val binding = ItemProductBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * have no effect. A full notifyDataSetChanged is used because the diff callback ignores cart
     * state.
     */
    fun syncCartItem(cartItems: List<CartItem>) {
        this.cartItems.clear()
        this.cartItems.addAll(cartItems)
        notifyDataSetChanged()
    }

    // endregion
}
