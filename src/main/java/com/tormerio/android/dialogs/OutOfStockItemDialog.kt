/*
 * Titles the dialog with the store's name and lists item names that the view model looks up from
 * the invalid items' codes. The names come back later through LiveData, and each update installs a
 * new adapter. Proceed and cancel close the dialog and then tell the callback. Close only closes
 * and calls neither method, so the caller gets no result.
 */
package com.tormerio.android.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.api.models.PreviewAPIErrorInvalidItem
import com.jalraNix.models.stores.Store
import com.tormerio.android.R
import com.tormerio.android.databinding.ItemInformationBinding
import com.tormerio.android.databinding.OutOfStockItemDialogBinding
import com.tormerio.android.dialogs.viewModels.OutOfStockItemViewModel

/**
 * Lists the cart's items that [store] can't serve. Proceed removes them through the callback,
 * cancel goes back to the cart.
 */
class OutOfStockItemDialog() : DialogFragment() {
    lateinit var invalidItems: List<PreviewAPIErrorInvalidItem>
    lateinit var store: Store
    /**
     * Unset in a dialog the system rebuilds through the no-argument constructor; onViewCreated
     * checks it.
     */
    lateinit var callback: Callback

    constructor(invalidItems: List<PreviewAPIErrorInvalidItem>, store: Store, callback: Callback) : this() {
        this.invalidItems = invalidItems
        this.store = store
        this.callback = callback
    }

    private lateinit var binding: OutOfStockItemDialogBinding
    /**
     * Scoped to this fragment, so it survives a configuration change of the dialog.
     */
    private val viewModel: OutOfStockItemViewModel by viewModels()

    /**
     * Both methods do nothing by default, so an implementer overrides only the ones it needs.
     */
    interface Callback {
        fun onDeleteItem(oosItems: List<PreviewAPIErrorInvalidItem>) {}
        fun backToCart() {}
    }

    override fun onStart() {
        super.onStart()
        // The dialog takes the full screen width, and its height wraps the content.
        dialog?.window?.setLayout(-1, -2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OutOfStockItemDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates has nothing to show: it closes.
        if (!::callback.isInitialized) return dismiss()
        binding.titleTextView.text = getString(R.string.out_of_stock_at_store, store.name)
        binding.positiveButton.setOnClickListener {
            dismiss()
            // Receives the full list the dialog was given, not the names that were displayed.
            callback.onDeleteItem(invalidItems)
        }
        binding.negativeButton.setOnClickListener {
            dismiss()
            callback.backToCart()
        }
        binding.closeButton.setOnClickListener { dismiss() }
        // Bound to the view's lifecycle, so updates stop once the view is destroyed. Every
        // emission replaces the adapter instead of updating it.
        viewModel.oosVariants.observe(viewLifecycleOwner) { names ->
            binding.recyclerView.adapter = NameAdapter(names)
        }
        // Only the codes go to the view model; the names shown come from its lookup.
        viewModel.getVariants(requireContext(), invalidItems.map { it.code })
    }

    /** One numbered row a name. */
    private class NameAdapter(val names: List<String>) : RecyclerView.Adapter<NameAdapter.ViewHolder>() {
        class ViewHolder(val binding: ItemInformationBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = names.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions start at 0, so the first row reads "1.".
            holder.binding.numberTextView.text = "${position + 1}."
            holder.binding.infoTextView.text = names[position]
        }
    }

    companion object {
        fun instantiate(
            invalidItems: List<PreviewAPIErrorInvalidItem>,
            store: Store,
            callback: Callback
        ): OutOfStockItemDialog {
            return OutOfStockItemDialog(invalidItems, store, callback)
        }
    }
}
