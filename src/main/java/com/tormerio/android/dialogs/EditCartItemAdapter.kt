/*
 * Shows editable cart rows in a RecyclerView, each with quantity, variant name, subtotal and
 * modifier lines. The adapter gives each holder its item, database and callback, then calls bind.
 * bind fills the views at once and starts IO coroutines for the subtotal and modifier text, which
 * post their results back on the main thread. The quantity buttons change the item in place and
 * persist it through updateCartItem, which either deletes the row or refreshes its quantity and
 * subtotal. Edit taps go to the callback.
 */
package com.tormerio.android.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.cartItems.CartItemWithVariant
import com.jalraNix.utils.OmniDB
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.databinding.ItemEditCartItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditCartItemAdapter(
        val context: Context,
        val callback: EditCartItemAdapterCallback,
        val omniDB: OmniDB
) : ListAdapter<CartItemWithVariant, EditCartItemAdapter.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemEditCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The holder's fields are lateinit, so they must be set before bind runs; reading them earlier
     * would throw.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.cartItem = getItem(position)
        holder.room = omniDB
        holder.callback = callback
        holder.bind()
    }

    /**
     * Rows match by cart item id. A matched row is rebound only when the whole CartItemWithVariant
     * is no longer equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<CartItemWithVariant>() {
        override fun areItemsTheSame(oldItem: CartItemWithVariant, newItem: CartItemWithVariant): Boolean {
            return oldItem.item.id == newItem.item.id
        }

        override fun areContentsTheSame(oldItem: CartItemWithVariant, newItem: CartItemWithVariant): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(
            val binding: ItemEditCartItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var cartItem: CartItemWithVariant
        lateinit var room: OmniDB
        lateinit var callback: EditCartItemAdapterCallback
        /**
         * These jobs are kept so that a recycled holder can cancel its previous load. Otherwise a
         * late result for an earlier item could overwrite the row now shown.
         */
        private var subtotalJob: Job? = null
        private var modifiersJob: Job? = null

        private fun calculateSubtotal(cartItem: CartItem, omniDB: OmniDB) {
            subtotalJob?.cancel()
            subtotalJob = CoroutineScope(Dispatchers.IO).launch {
                val subtotal = cartItem.getSubtotal(omniDB).moneyFormat()
                withContext(Dispatchers.Main) {
                    binding.itemPriceTextView.text = subtotal
                }
            }
        }

        /**
         * All work runs in an IO coroutine. In the delete branch, the callback is invoked from
         * that coroutine, not from the main thread.
         */
        fun updateCartItem(cartItem: CartItem, omniDB: OmniDB) {
            CoroutineScope(Dispatchers.IO).launch {
                // delete cart item
                if (cartItem.quantity < 1) {
                    omniDB.cartItemDao().delete(cartItem)
                    callback.onDeleteButtonClick(cartItem)
                    return@launch
                }

                // update cart item
                omniDB.cartItemDao().update(cartItem)
                // View changes and the new subtotal job start on the main thread after the
                // database update has finished.
                withContext(Dispatchers.Main) {
                    binding.qtyTextView.text = cartItem.quantity.toString()
                    calculateSubtotal(cartItem, omniDB)
                }
            }
        }

        fun bind() {
            binding.qtyTextView.text = cartItem.item.quantity.toString()
            binding.itemNameTextView.text = cartItem.variant.name
            calculateSubtotal(cartItem.item, omniDB)

            // load modifiers text
            modifiersJob?.cancel()
            modifiersJob = CoroutineScope(Dispatchers.IO).launch {
                // A pair with count 2 and a positive price gives "+ 2 <name> (<formatted price>)".
                // A price of 0 or less drops the bracket.
                val modifiers = cartItem.item.getModifiers(omniDB)?.map {
                    if (it.first.effectivePrice > 0) {
                        "+ ${it.second} ${it.first.name} (${it.first.effectivePrice.moneyFormat()})"
                    } else {
                        "+ ${it.second} ${it.first.name}"
                    }
                }
                withContext(Dispatchers.Main) {
                    // A null or empty result hides the modifier view.
                    if (modifiers == null || modifiers.isEmpty()) {
                        hide(binding.itemModifierTextView)
                    } else {
                        binding.itemModifierTextView.visibility = View.VISIBLE
                        binding.itemModifierTextView.text = modifiers.joinToString("\n")
                    }
                }
            }

            // handle decrement quantity button
            binding.qtyDecrement.setOnClickListener {
                // The quantity is changed on the bound item itself, so the in-memory list and the
                // database both carry the new value.
                cartItem.item.quantity = Utils.clamp(cartItem.item.quantity - 1)
                updateCartItem(cartItem.item, omniDB)
            }
            // handle increment quantity button
            binding.qtyIncrement.setOnClickListener {
                cartItem.item.quantity = Utils.clamp(cartItem.item.quantity + 1)
                updateCartItem(cartItem.item, omniDB)
            }

            // handle edit button
            binding.editButtonLayout.setOnClickListener {
                // The !! operator throws if the variant has no productId.
                callback.onEditButtonClick(cartItem.item, cartItem.variant.productId!!)
            }
        }
    }
}
