/*
 * Shows the lines of an order in a RecyclerView. Each bind starts a coroutine that reads the
 * variant and product from the local database on the IO dispatcher, then fills the row on the main
 * thread. Modifier lines load in a second coroutine that is started from that main-thread step.
 * Each holder keeps its jobs and cancels the previous one before starting a new one. Taps go to
 * the callback, and DiffCallback decides which rows DiffUtil rebinds.
 */
package com.tormerio.android.activities.tabs.orders.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.jalraNix.models.orders.OrderItem
import com.tormerio.android.R
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.databinding.ItemOrderDetailBinding
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.moneyFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderItemAdapter(
    val context: Context,
    private val callback: OrderItemAdapterCallback
) : ListAdapter<OrderItem, OrderItemAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: ItemOrderDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Handles to the running jobs, so a rebind of a recycled holder can cancel work started
         * for its previous item.
         */
        private var bindJob: Job? = null
        private var modifiersJob: Job? = null
        fun setupModifierUI(item: OrderItem){
            modifiersJob?.cancel()
            modifiersJob = CoroutineScope(Dispatchers.IO).launch {
                // One line per modifier; the price is only shown for paid modifiers
                val modifierItems = item.getModifiers(context.getOmniDB()).map {
                    if (it.price > 0) {
                        "+ ${it.quantity} ${it.name} ( ${moneyFormat(it.price)})"
                    } else {
                        "+ ${it.quantity} ${it.name}"
                    }
                }
                withContext(Dispatchers.Main) {
                    // An item without modifiers hides the view, so no empty text block is left in
                    // the row.
                    if (modifierItems.isEmpty()) {
                        binding.modifierItems.hide()
                    } else {
                        binding.modifierItems.isVisible = true
                        binding.modifierItems.text = modifierItems.joinToString("\n")
                    }
                }
            }
        }
        fun bind(item: OrderItem, callback: OrderItemAdapterCallback) {
            bindJob?.cancel()
            // Database reads run off the main thread, and the views are only touched inside the
            // withContext(Dispatchers.Main) block below.
            bindJob = CoroutineScope(Dispatchers.IO).launch {
                val omniDB = context.getOmniDB()
                val variant = item.getVariant(omniDB)
                val product = variant?.getProduct(omniDB)
                withContext(Dispatchers.Main) {

                    // Falls back to the placeholder drawable when the variant, product or
                    // thumbnail URL is null.
                    binding.productImage.load(
                        product?.thumbnailURL?.prefixOMNIURLIfNeeded() ?: R.drawable.ic_placeholder
                    ){
                        scale(Scale.FILL)
                    }
                    binding.itemName.text = product?.displayName
                    // A subtotal of 0 or below shows "Free", and 250 is passed to moneyFormat.
                    binding.itemPrice.text = if (item.subtotal > 0) moneyFormat(item.subtotal) else "Free"
                    binding.itemQty.text =  "x ${item.quantity}"
                    binding.itemNotes.text = item.notes
                    binding.itemNotes.isVisible = !item.notes.isNullOrBlank()
                    // Modifiers are looked up only after the product data is shown, so they appear
                    // a moment later.
                    setupModifierUI(item)
                    binding.variantSize.isVisible = !variant?.displayName.isNullOrEmpty()
                    // The text is set even when the view is hidden, so a null variant name still
                    // formats the string resource.
                    binding.variantSize.text = context.getString(R.string.variant_size, variant?.displayName)
                }
            }
            // Set straight away rather than inside the coroutine, so the row is tappable before
            // its data loads.
            binding.root.setOnClickListener {
                callback.onClick(item)
            }
        }
    }

    fun interface OrderItemAdapterCallback{
        fun onClick(item: OrderItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderDetailBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, callback)
    }

    class DiffCallback: DiffUtil.ItemCallback<OrderItem>(){
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
            // Rows match by id, so a reordered list moves rows instead of recreating them.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
            // Only notes are compared, so an item with the same id rebinds only when its notes
            // change.
            return oldItem.notes == newItem.notes
        }

    }
}
