/*
 * A RecyclerView adapter that shows the cart items of an order summary, one row per item with its
 * variant. Each row sets its quantity and notes right away. It then starts three IO coroutines
 * (subtotal, thumbnail and product details) that switch to Main to update their views. The
 * adapter's omniDB is set when it is attached to a RecyclerView, and every binding reads it. Each
 * ViewHolder keeps one Job per task and cancels the earlier one before starting a new one, so a
 * recycled row does not keep working for its previous item.
 */
package com.tormerio.android.activities.carts.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.cartItems.CartItemWithVariant
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.show
import com.tormerio.android.databinding.ItemOrderSummaryBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderSummaryItemAdapter(
    val context: Context,
) :
    ListAdapter<CartItemWithVariant, OrderSummaryItemAdapter.ViewHolder>(
        DiffCallback()
    ) {

    /**
     * This is lateinit and is set only in onAttachedToRecyclerView, so binding a row before the
     * adapter is attached throws UninitializedPropertyAccessException.
     */
    lateinit var omniDB: OmniDB

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        omniDB = recyclerView.context.getOmniDB()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemOrderSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // omniDB is passed in here, but setupImage reads the adapter field directly.
        holder.bind(getItem(position), omniDB)
    }

    class DiffCallback : DiffUtil.ItemCallback<CartItemWithVariant>() {
        override fun areItemsTheSame(
            oldItem: CartItemWithVariant,
            newItem: CartItemWithVariant
        ): Boolean {
            // Rows match by cart item id, so a changed quantity or note on the same id updates the
            // row in place instead of removing and inserting it.
            return oldItem.item.id == newItem.item.id
        }

        override fun areContentsTheSame(
            oldItem: CartItemWithVariant,
            newItem: CartItemWithVariant
        ): Boolean {
            // The contents check uses equals on the wrapper, so any difference that equals reports
            // causes a rebind.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(val binding: ItemOrderSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * There is one job per async task, so each bind cancels only the matching work from the
         * previous bind of this holder.
         */
        private var subtotalJob: Job? = null
        private var detailsJob: Job? = null
        private var imageJob: Job? = null

        fun calculateSubtotal(cartItem: CartItem, omniDB: OmniDB) {
            subtotalJob?.cancel()
            subtotalJob = CoroutineScope(Dispatchers.IO).launch {
                // The subtotal reads omniDB, so it is worked out on IO, and only the formatted
                // string is carried to Main.
                val subtotal = cartItem.getSubtotal(omniDB).moneyFormat()
                withContext(Dispatchers.Main) {
                    binding.totalPrice.text = subtotal
                }
            }
        }

        fun setupImage(cartItem: CartItem) {
            imageJob?.cancel()
            imageJob = CoroutineScope(Dispatchers.IO).launch {
                val product = cartItem.getProduct(omniDB)


                withContext(Dispatchers.Main) {
                    with(binding.itemImage) {
                        // If the product, or its thumbnail URL, is null, the placeholder drawable
                        // resource is loaded instead, since Coil takes either a URL string or a
                        // resource id as data.
                        val data =
                            product?.thumbnailURL?.prefixOMNIURLIfNeeded()
                                ?: R.drawable.ic_placeholder

                        val request = ImageRequest.Builder(context)
                            .data(data)
                            .target(this)
                            .build()
                        Coil.imageLoader(context).enqueue(request)
                    }
                }
            }
        }

        fun bind(cartItem: CartItemWithVariant, omniDB: OmniDB) {
            calculateSubtotal(cartItem.item, omniDB)
            binding.qtyTextView.text =
                context.getString(R.string.quantity_text, cartItem.item.quantity)

            // An empty notes string hides the whole notes layout instead of showing just the
            // label.
            if (cartItem.item.notes.isEmpty()) {
                binding.notesLayout.hide()
            } else {
                binding.notesLayout.show()
                binding.notes.text = "Notes: ${cartItem.item.notes}"
            }

            setupImage(cartItem.item)

            detailsJob?.cancel()
            detailsJob = CoroutineScope(Dispatchers.IO).launch {
                val product = cartItem.variant.getProduct(omniDB)
                val modifierLists = cartItem.item.getModifiers(omniDB)?.map {
                    // A price above zero adds a formatted price, for example a pair with second 2,
                    // name Cheese and price 0.5 gives "+ 2 Cheese ( formatted 0.5 )"; a price of
                    // zero or less leaves the price out.
                    if (it.first.effectivePrice > 0f)
                        "+ ${it.second} ${it.first.name} ( ${it.first.effectivePrice.moneyFormat()})"
                    else
                        "+ ${it.second} ${it.first.name}"
                }
                withContext(Dispatchers.Main) {
                    // Both a null result from getModifiers and an empty list hide the modifier
                    // view.
                    if (modifierLists?.isNotEmpty() == true) {
                        binding.modifierList.show()
                        binding.modifierList.text = modifierLists.joinToString("\n")
                    } else {
                        binding.modifierList.hide()
                    }

                    binding.itemName.text = product?.displayName
                    // The size view is visible only when the variant size is above zero, but its
                    // text is set either way.
                    binding.variantSize.visibility =
                        if (cartItem.variant.size > 0) View.VISIBLE else View.GONE
                    binding.variantSize.text = context.getString(
                        R.string.variant_size_text,
                        cartItem.variant.displayName
                    )
                }
            }

        }
    }

}
