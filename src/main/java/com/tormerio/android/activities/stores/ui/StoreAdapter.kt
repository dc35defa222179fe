/*
 * Shows Store rows through ListAdapter, matching rows by id. The host sets a selected store and a
 * selected location; neither setter redraws, so both take effect on the next bind, such as after
 * submitList. Each bind computes the distance in kilometres, shows it with one decimal or hides
 * it, and outlines only the selected store. Every tap goes to StoreAdapterCallback without
 * changing the selection.
 */
package com.tormerio.android.activities.stores.ui

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Metric
import com.jalraNix.models.stores.Store
import com.tormerio.android.R
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.show
import com.tormerio.android.databinding.ItemStoreBinding

/**
 * The default empty body makes handling taps optional.
 */
interface StoreAdapterCallback {
    fun onClick(store: Store) {}
}

/**
 * Store rows with their distance from the selected location; the selected store is outlined.
 */
class StoreAdapter(val context: Context, val callback: StoreAdapterCallback) :
    ListAdapter<Store, StoreAdapter.ViewHolder>(DiffCallback) {

    private var selectedStore: Store? = null
    private var selectedLocation: Location? = null

    companion object DiffCallback : DiffUtil.ItemCallback<Store>() {
        override fun areItemsTheSame(oldItem: Store, newItem: Store) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Store, newItem: Store) = oldItem == newItem
    }

    /** Takes a copy: the screens refill one list in place and hand it again, which the differ would take as unchanged. */
    override fun submitList(list: List<Store>?) = super.submitList(list?.toList())

    /**
     * Matched by id when binding. Call this before submitList so the new outline is drawn.
     */
    fun setSelectedStore(store: Store?) {
        selectedStore = store
    }

    /**
     * A null location makes the distance call return a negative value, which hides the distance
     * label.
     */
    fun setSelectedLocation(location: Location?) {
        selectedLocation = location
    }

    inner class ViewHolder(val binding: ItemStoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(store: Store) {
            binding.storeName.text = store.name
            binding.storeAddress.text = store.address
            // A negative distance means no location is known, and zero a store without coordinates.
            val distance = store.getDistanceFromMyLocation(selectedLocation, Metric.KILOMETER)
            if (distance > 0f) {
                // Example: a distance of 2.345 shows as "2.3 km". String.format uses the default
                // locale, so the decimal mark may be a comma.
                binding.storeDistance.text = String.format("%.1f km", distance)
                binding.storeDistance.show()
            } else {
                binding.storeDistance.hide()
            }
            val isSelected = store.id == selectedStore?.id
            // A width of 0 hides the outline, so the tims_red colour set next shows only on the
            // selected store.
            binding.container.strokeWidth = if (isSelected) 4 else 0
            binding.container.strokeColor = ContextCompat.getColor(context, R.color.tims_red)
            // Only the container view takes taps; the callback decides what selection means.
            binding.container.setOnClickListener { callback.onClick(store) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemStoreBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
