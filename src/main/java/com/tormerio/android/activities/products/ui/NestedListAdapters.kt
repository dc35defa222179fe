package com.tormerio.android.activities.products.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.android.databinding.ItemModifierGridBinding

/**
 * One row that holds a whole inner list in its own RecyclerView, so that a block of a
 * ConcatAdapter can be laid out as a grid or a list inside the outer vertical list.
 */
open class NestedListAdapter(
    val context: Context,
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val layoutManager: () -> RecyclerView.LayoutManager
) : RecyclerView.Adapter<NestedListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemModifierGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemModifierGridBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.recyclerView.layoutManager = layoutManager()
        holder.binding.recyclerView.adapter = adapter
    }
}

/** Modifiers one under the other. */
class BaseModifierLinearConcatAdapter(context: Context, adapter: ModifierAdapter) :
    NestedListAdapter(context, adapter, { LinearLayoutManager(context) })

/** Modifiers in a grid of three columns. */
class BaseModifierGridConcatAdapter(context: Context, adapter: ModifierAdapter) :
    NestedListAdapter(context, adapter, { GridLayoutManager(context, 3) })

/** A group's products one under the other. */
class BaseProductLinearConcatAdapter(context: Context, adapter: ProductIndexAdapter) :
    NestedListAdapter(context, adapter, { LinearLayoutManager(context) })
