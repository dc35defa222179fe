/*
 * Shows the given cart lines as rows with their variant, loaded from the database off the main
 * thread, and keeps only the rows whose id is among cartItems. The adapter reports a delete from a
 * background thread, so the sheet posts it to the main looper; there the caller hears of it first,
 * then the row leaves the list. Add more uses the product id of the first loaded row, so it does
 * nothing until the rows arrive or when none matched. Every way of closing, including the one
 * after the last delete, reaches onDismiss, which tells the caller through onItemChanged.
 */
package com.tormerio.android.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.carts.Cart
import com.jalraNix.utils.OmniDB
import com.tormerio.android.R
import com.tormerio.android.core.utils.getOmniDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lets the user change the quantity of, delete or edit the given lines of [cart], or add more of
 * their product. The sheet closes when its last line is deleted.
 */
class EditCartItemBottomSheet() : BottomSheetDialogFragment() {
    lateinit var cartItems: List<CartItem>
    lateinit var cart: Cart
    lateinit var callback: EditCartItemBottomSheetCallback

    /**
     * The system rebuilds a fragment through the no-argument constructor, which leaves these
     * lateinit fields unset; onViewCreated and onDismiss check callback for that case.
     */
    constructor(cartItems: List<CartItem>, cart: Cart, callback: EditCartItemBottomSheetCallback) : this() {
        this.cartItems = cartItems
        this.cart = cart
        this.callback = callback
    }

    private lateinit var adapter: EditCartItemAdapter
    /**
     * Null until loadRows finishes, and it stays null when no row matched or the first row has no
     * variant.
     */
    private var productId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.edit_cart_item_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system recreates has nothing to show: it closes.
        if (!::callback.isInitialized) return dismiss()
        val omniDB = requireContext().getOmniDB()
        adapter = EditCartItemAdapter(requireContext(), object : EditCartItemAdapterCallback {
            override fun onDeleteButtonClick(cartItem: CartItem) {
                // Posting to the main looper is needed because submitList and dismiss touch views,
                // and this callback arrives on a background thread.
                Handler(Looper.getMainLooper()).post {
                    callback.onDelete(cartItem)
                    // Runs after the caller's onDelete, so the caller has seen the deletion before
                    // the sheet can close on an empty list.
                    removeRow(cartItem)
                }
            }

            override fun onEditButtonClick(cartItem: CartItem, productId: Int) {
                callback.onEdit(cartItem, productId)
            }
        }, omniDB)
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView).adapter = adapter
        ViewCompat.requireViewById<View>(view, R.id.closeButton).setOnClickListener { dismiss() }
        ViewCompat.requireViewById<View>(view, R.id.addMoreButton).setOnClickListener {
            productId?.let { callback.addMore(it) }
        }
        // Must run after the adapter is assigned, because the loaded rows are submitted to it.
        loadRows(omniDB)
    }

    private fun loadRows(omniDB: OmniDB) {
        val ids = cartItems.map { it.id }
        // The view's lifecycle scope cancels the load when the view is destroyed, so a late result
        // never reaches a dead adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            val rows = withContext(Dispatchers.IO) {
                omniDB.cartItemWithVariantDao().filter(cart.id).filter { it.item.id in ids }
            }
            productId = rows.firstOrNull()?.variant?.productId
            adapter.submitList(rows)
        }
    }

    private fun removeRow(cartItem: CartItem) {
        // Filters the list the adapter currently shows, not cartItems. A row deleted twice just
        // leaves the list unchanged.
        val rows = adapter.currentList.filter { it.item.id != cartItem.id }
        adapter.submitList(rows)
        // The post can run after the sheet is detached, and isAdded keeps dismiss from being
        // called then.
        if (rows.isEmpty() && isAdded) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A recreated sheet closes with no caller to tell.
        if (::callback.isInitialized) callback.onItemChanged()
    }

    companion object {
        fun instantiate(
            cartItems: List<CartItem>,
            cart: Cart,
            callback: EditCartItemBottomSheetCallback
        ): EditCartItemBottomSheet {
            return EditCartItemBottomSheet(cartItems, cart, callback)
        }
    }
}
