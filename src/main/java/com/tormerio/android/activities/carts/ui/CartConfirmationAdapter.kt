/*
 * Shows cart items as RecyclerView rows for confirmation, each with name, variant, modifiers,
 * quantity, notes, image and subtotal. ListAdapter diffs the list through DiffCallback, and
 * onBindViewHolder hands each item to ViewHolder.bind, which fills the views and wires the
 * listeners. Database reads run in IO coroutines and post results back on the main thread, and
 * each kind of load keeps its own Job so rebinding a recycled row cancels that row's earlier load.
 * Quantity changes save the item to OmniDB and then ask the callback to recompute cart totals,
 * while deletes and edits are handed to the callback.
 */
package com.tormerio.android.activities.carts.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.cartItems.CartItemWithVariant
import com.jalraNix.models.variants.Variant
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.getOmniDB
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.isAlphabet
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.show
import com.tormerio.android.core.utils.strikethrough
import com.tormerio.android.databinding.ItemCartItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartConfirmationAdapter(
    val context: Context,
    val callback: CartConfirmationCallback,
    val omniDB: OmniDB
) :
    ListAdapter<CartItemWithVariant, CartConfirmationAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Keyed by variant id; a row whose CartItem.variantId is a key here is drawn as out of stock.
     * Assigning this map does not notify the adapter, so rows change only when they are next
     * bound.
     */
    var outOfStockVariants: Map<Int, Variant> = emptyMap()

    /**
     * Rows count as the same item when the cart item id matches, and as unchanged when variant id
     * and quantity both match, so a change to only the notes or modifiers does not trigger a
     * rebind through diffing.
     */
    class DiffCallback : DiffUtil.ItemCallback<CartItemWithVariant>() {
        override fun areItemsTheSame(oldItem: CartItemWithVariant, newItem: CartItemWithVariant): Boolean {
            return oldItem.item.id == newItem.item.id
        }

        override fun areContentsTheSame(oldItem: CartItemWithVariant, newItem: CartItemWithVariant): Boolean {
            return oldItem.variant.id == newItem.variant.id && oldItem.item.quantity == newItem.item.quantity
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCartItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, callback, omniDB)
    }

    /**
     * Inner, so it can read the adapter's context and outOfStockVariants.
     */
    inner class ViewHolder(val binding: ItemCartItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set at the start of bind; the debounced notes updater reads it when it fires, so it acts
         * on whichever item the row holds at that moment.
         */
        private lateinit var cartItem: CartItem
        /**
         * Kept so bind can remove the previous watcher; without that, a recycled row would stack
         * watchers and each keystroke would trigger them all.
         */
        private var notesWatcher: TextWatcher? = null
        private var subtotalJob: Job? = null
        private var imageJob: Job? = null
        private var detailsJob: Job? = null
        /**
         * Wrapped by Utils.debounce with a 1000 ms window on the main scope; when it runs it saves
         * the notes, closes the input and keyboard, and refreshes the notes label.
         */
        val updateNotes = Utils.debounce(1000L, CoroutineScope(Dispatchers.Main)) { text: String ->
            this.updateNotes(cartItem, text)
            binding.notesInputLayout.hide()
            Utils.dismissKeyboard(binding.notesInput)
            this.setupNotes(cartItem)
        }

        /**
         * Both subtotals are formatted before being compared, so the struck-through initial price
         * shows only when the two formatted strings differ, for example "8.00" against "10.00".
         */
        fun calculateSubtotal(cartItem: CartItem, omniDB: OmniDB) {
            subtotalJob?.cancel()
            subtotalJob = CoroutineScope(Dispatchers.IO).launch {
                val subtotal = cartItem.getSubtotal(omniDB).moneyFormat()
                val initialSubtotal = cartItem.getInitialSubtotal(omniDB).moneyFormat()
                withContext(Dispatchers.Main) {
                    binding.totalPrice.text = subtotal

                    binding.initialPrice.visibility = if (initialSubtotal != subtotal) View.VISIBLE else View.GONE
                    binding.initialPrice.strikethrough()
                    binding.initialPrice.text = initialSubtotal
                }
            }
        }

        /**
         * Runs on the main dispatcher and returns its Job; the DAO update is awaited before the
         * subtotal is recomputed, so the row and the callback read the saved quantity.
         */
        fun updateCartItem(qty: Int, cartItem: CartItem, omniDB: OmniDB): Job {
            return CoroutineScope(Dispatchers.Main).launch {
                // Tests the quantity already stored on the item, before qty is written, and sends
                // a non-positive value to deletion instead of an update.
                if (cartItem.quantity < 1) {
                    callback.onDeleteItem(cartItem)
                    return@launch
                }
                binding.qtyTextView.text = qty.toString()
                cartItem.quantity = qty
                async { omniDB.cartItemDao().update(cartItem) }.await()
                calculateSubtotal(cartItem, omniDB)
                callback.reCalculateSubtotal()
            }
        }

        /**
         * The placeholder drawable loads when the product or its thumbnail URL is null.
         */
        fun setupImage(cartItem: CartItem) {
            imageJob?.cancel()
            imageJob = CoroutineScope(Dispatchers.IO).launch {
                val product = cartItem.getProduct(omniDB = context.getOmniDB())
                withContext(Dispatchers.Main) {
                    val imageView = binding.itemImage
                    Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(product?.thumbnailURL?.prefixOMNIURLIfNeeded() ?: R.drawable.ic_placeholder)
                            .target(imageView)
                            .build()
                    )
                }
            }
        }

        /**
         * Changes the shared CartItem object in place and is not tracked by any Job, so it is not
         * cancelled when the row rebinds.
         */
        fun updateNotes(cartItem: CartItem, notes: String) {
            CoroutineScope(Dispatchers.IO).launch {
                cartItem.notes = notes
                context.getOmniDB().cartItemDao().update(cartItem)
            }
        }

        /**
         * Null or empty notes hide the note text and label the button "Add Notes"; otherwise the
         * text is shown and the label becomes "Edit Notes".
         */
        fun setupNotes(cartItem: CartItem) {
            if (cartItem.notes.isNullOrEmpty()) {
                binding.notes.hide()
                binding.editNote.text = "Add Notes"
            } else {
                binding.notes.show()
                binding.notes.text = cartItem.notes
                binding.editNote.text = "Edit Notes"
            }
        }

        fun bind(cartItem: CartItemWithVariant, callback: CartConfirmationCallback, omniDB: OmniDB) {
            // Assigned first because setupNotes and the debounced updater depend on this field.
            this.cartItem = cartItem.item
            calculateSubtotal(cartItem.item, omniDB)
            binding.qtyTextView.text = cartItem.item.quantity.toString()
            setupNotes(cartItem.item)
            setupOutOfStockUIIfNeeded(cartItem.item)

            notesWatcher?.let { binding.notesInput.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) { }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

                // Text that passes isAlphabet restarts the debounced save and updates the counter,
                // for example 12 characters shows " 12 / 100"; other text only raises an alert and
                // saves nothing.
                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (!text.toString().isAlphabet()) {
                        context.alert("Notes must be alphabetic only")
                    } else {
                        this@ViewHolder.updateNotes.invoke(binding.notesInput.text.toString())
                        binding.notesCounter.text = " ${binding.notesInput.text.length} / 100"
                    }
                }
            }
            notesWatcher = watcher
            binding.notesInput.addTextChangedListener(watcher)

            setupImage(cartItem.item)

            val params = binding.editLayout.layoutParams as RelativeLayout.LayoutParams
            detailsJob?.cancel()
            // Loads the product name and the modifier lines off the main thread; each modifier
            // becomes "+ qty name", with the formatted price added when effectivePrice is above
            // zero, and the lines are joined by newlines.
            detailsJob = CoroutineScope(Dispatchers.IO).launch {
                val product = cartItem.variant.getProduct(omniDB)
                val modifiers = cartItem.item.getModifiers(omniDB = omniDB)?.map { (modifier, qty) ->
                    if (modifier.effectivePrice > 0f) {
                        "+ ${qty} ${modifier.name} (${modifier.effectivePrice.moneyFormat()})"
                    } else {
                        "+ ${qty} ${modifier.name}"
                    }
                }

                withContext(Dispatchers.Main) {
                    // A null or empty modifier list hides the modifier view.
                    if ((modifiers?.size ?: 0) > 0) {
                        binding.modifierList.text = modifiers?.joinToString("\n")
                        binding.modifierList.show()
                    } else {
                        binding.modifierList.hide()
                    }

                    binding.itemName.text = product?.displayName
                }
            }

            // Visibility depends on the variant's size field, but the label text is set in either
            // case.
            binding.variantSize.visibility = if (cartItem.variant.size > 0) View.VISIBLE else View.GONE
            binding.variantSize.text =
                context.getString(R.string.variant_size_text, cartItem.variant.displayName)

            // Each tap flips the notes input between shown and hidden, requesting focus first.
            binding.editNote.setOnClickListener {
                binding.notesInput.requestFocus()
                binding.notesInputLayout.visibility =
                    if (binding.notesInputLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            binding.trashIcon.setOnClickListener {
                callback.onDeleteItem(cartItem.item)
            }

            // Tapping the out-of-stock overlay deletes the item, the same as the trash icon.
            binding.outOfStockLayout.setOnClickListener {
                callback.onDeleteItem(cartItem.item)
            }

            binding.qtyDecrement.setOnClickListener {
                // At quantity 1 a decrement deletes the item instead of lowering it to 0.
                if (cartItem.item.quantity == 1) {
                    callback.onDeleteItem(cartItem.item)
                    return@setOnClickListener
                }

                updateCartItem(Utils.clamp(cartItem.item.quantity - 1), cartItem.item, omniDB)
            }

            binding.qtyIncrement.setOnClickListener {
                updateCartItem(Utils.clamp(cartItem.item.quantity + 1), cartItem.item, omniDB)
            }

            binding.editCardLayout.setOnClickListener {
                // A variant with no productId is passed on as product 0.
                callback.onEditCartItem(cartItem.item, cartItem.variant.productId ?: 0)
            }
        }

        /**
         * Out-of-stock rows get a translucent foreground and lose their quantity, edit and trash
         * controls, leaving only the out-of-stock layout. The else branch restores everything,
         * because recycled views keep the state of the last item they showed.
         */
        private fun setupOutOfStockUIIfNeeded(cartItem: CartItem) {
            val oos = outOfStockVariants[cartItem.variantId]
            if (oos != null) {
                binding.root.foreground = ColorDrawable(ContextCompat.getColor(context, R.color.white_transparent))
                binding.outOfStockLayout.show()
                binding.updateQtyLayout.hide()
                binding.editCardLayout.hide()
                binding.trashIcon.hide()
            } else {
                binding.root.foreground = null
                binding.outOfStockLayout.hide()
                binding.updateQtyLayout.show()
                binding.editCardLayout.show()
                binding.trashIcon.show()
            }
        }
    }
}
