/*
 * Builds each banner page in code rather than from a layout: a FrameLayout holding a
 * center-cropped image and a title anchored to the bottom. The holder keeps direct references to
 * both, so binding needs no view lookups. ListAdapter diffs each submitted list with DiffCallback,
 * matching banners by id and redrawing one only when it no longer equals its old value. Binding
 * loads the image through Coil after making its path absolute against the ordering server.
 */
package com.tormerio.android.activities.tabs

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tormerio.android.R
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.core.utils.getDp
import com.tormerio.android.models.banners.Banner

/**
 * The home screen's banner carousel: one full-width page a banner, its image with the title over
 * it. A tap reports the banner to the callback.
 */
class BannerAdapter(private val callback: (Banner) -> Unit) :
    ListAdapter<Banner, BannerAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Keeps the two child views created in onCreateViewHolder so onBindViewHolder can set them
     * directly.
     */
    class ViewHolder(val layout: FrameLayout, val image: ImageView, val title: TextView) :
        RecyclerView.ViewHolder(layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val title = TextView(context).apply {
            // The text appearance sets a colour of its own, so white is applied after it; the
            // other order would leave the style's colour.
            setTextAppearance(com.google.android.material.R.style.TextAppearance_MaterialComponents_Headline6)
            setTextColor(context.getColor(R.color.white))
            setPadding(16.getDp(), 8.getDp(), 16.getDp(), 16.getDp())
        }
        /**
         * The red background shows wherever the image has not drawn, such as while it loads.
         * Children stack in the order they are added, so the title sits on top of the image.
         */
        val layout = FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(context.getColor(R.color.tims_red))
            addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(title, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        return ViewHolder(layout, image, title)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = getItem(position)
        // A null imageUrl skips prefixing and reaches Coil as null. A relative path such as
        // "media/a.png" becomes Server.OMNI_URL joined to that path by a single slash.
        holder.image.load(banner.imageUrl?.let { prefixOMNIURLIfNeeded(it) }) {
            error(R.drawable.ic_landscape_placeholder_no_radius)
        }
        holder.image.contentDescription = banner.title
        holder.title.text = banner.title
        // Set on every bind so a recycled holder reports the banner it now shows, not the one it
        // was created for.
        holder.layout.setOnClickListener { callback(banner) }
    }

    class DiffCallback : DiffUtil.ItemCallback<Banner>() {
        override fun areItemsTheSame(oldItem: Banner, newItem: Banner) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Banner, newItem: Banner) = oldItem == newItem
    }
}
