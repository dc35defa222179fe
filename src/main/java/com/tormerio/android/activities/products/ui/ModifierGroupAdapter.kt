/*
 * Binds ModifierGroup header rows through ListAdapter, matching rows by id and rebinding them when
 * equals differs. isFirst is fixed for the whole adapter and applies to every row it shows. An
 * adapter built with true hides the separators on all of its rows. ModifierAdapterCallback hands
 * its implementer a set of pairs, each a Modifier with an Int, and its default does nothing.
 */
package com.tormerio.android.activities.products.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalraNix.models.modifierGroups.ModifierGroup
import com.jalraNix.models.modifiers.Modifier
import com.tormerio.android.R
import com.tormerio.android.databinding.ItemModifierGroupBinding

/**
 * The default empty body makes handling optional for implementers.
 */
interface ModifierAdapterCallback {
    fun onAddModifier(selectedModifiers: Set<Pair<Modifier, Int>>) {}
}

/**
 * The header of one modifier group: its name, whether it is required and how many may be chosen.
 * The first group of the list has no separator above it.
 */
class ModifierGroupAdapter(private val isFirst: Boolean) :
    ListAdapter<ModifierGroup, ModifierGroupAdapter.ViewHolder>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<ModifierGroup>() {
        override fun areItemsTheSame(oldItem: ModifierGroup, newItem: ModifierGroup) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ModifierGroup, newItem: ModifierGroup) = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemModifierGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(group: ModifierGroup) {
            binding.modifierGroupName.text = group.name
            binding.modifierRequired.isVisible = group.isRequired
            // The label text is set on every bind; its visibility alone decides whether "required"
            // shows.
            binding.modifierRequired.setText(R.string.required)
            binding.modifierMaxQuantity.isVisible = group.maxQuantity != null
            // The text is written even when maxQuantity is null, but the line above hides the view
            // in that case.
            binding.modifierMaxQuantity.text = "Max ${group.maxQuantity}"
            // Both separator views follow the same flag, so they show or hide together.
            binding.separator.isVisible = !isFirst
            binding.modifierSeparator.isVisible = !isFirst
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemModifierGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
