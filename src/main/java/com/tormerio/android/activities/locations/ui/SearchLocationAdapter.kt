/*
 * Lists Places autocomplete predictions in Android's built-in two-line list item. Each submitted
 * list is diffed by place id and by plain full text. A tap on a row passes its prediction to the
 * Callback, whose default does nothing.
 */
package com.tormerio.android.activities.locations.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction

/** Place suggestions for the typed text: the place's name over the rest of its address. */
class SearchLocationAdapter(val context: Context, val callback: Callback) :
    ListAdapter<AutocompletePrediction, SearchLocationAdapter.ViewHolder>(DiffCallback) {

    interface Callback {
        fun onPlaceSelected(place: AutocompletePrediction) {}
    }

    companion object DiffCallback : DiffUtil.ItemCallback<AutocompletePrediction>() {
        override fun areItemsTheSame(oldItem: AutocompletePrediction, newItem: AutocompletePrediction) =
            oldItem.placeId == newItem.placeId

        /**
         * Passing null as the style gives text without highlight spans, and toString compares only
         * the characters.
         */
        override fun areContentsTheSame(oldItem: AutocompletePrediction, newItem: AutocompletePrediction) =
            oldItem.getFullText(null).toString() == newItem.getFullText(null).toString()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the id is absent, so the row layout must keep the text1 and
         * text2 ids of simple_list_item_2.
         */
        private val name: TextView = view.requireViewById(android.R.id.text1)
        private val address: TextView = view.requireViewById(android.R.id.text2)

        fun bind(place: AutocompletePrediction) {
            // The primary text (the place name) goes in the top line and the secondary text in the
            // bottom line.
            name.text = place.getPrimaryText(null)
            address.text = place.getSecondaryText(null)
            itemView.setOnClickListener { callback.onPlaceSelected(place) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are inflated with the context given to the adapter, not the parent's.
        return ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
