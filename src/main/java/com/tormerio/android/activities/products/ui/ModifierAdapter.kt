/*
 * Shows the modifiers of one modifier group in a RecyclerView and tracks which ones the user
 * picked, with a quantity for each. Groups whose type is NUMBER get an add button and a quantity
 * stepper; all other groups get tappable tiles styled by the group's display type. The adapter
 * owns one shared set of (modifier, quantity) pairs. Each click handler in the ViewHolder reads
 * that set to enforce the group's min/max rules, changes it (mostly through updateModifier),
 * rebinds every row and passes the set to the callback. Bind must read the set on every pass,
 * because any row's change can alter how the other rows look.
 */
package com.tormerio.android.activities.products.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ModifierGroupDisplayType
import com.ModifierType
import com.jalraNix.models.modifierGroups.ModifierGroup
import com.jalraNix.models.modifiers.Modifier
import com.tormerio.android.R
import com.tormerio.android.api.prefixOMNIURLIfNeeded
import com.tormerio.android.core.utils.Utils
import com.tormerio.android.core.utils.alert
import com.tormerio.android.core.utils.dp
import com.tormerio.android.core.utils.hide
import com.tormerio.android.core.utils.invisible
import com.tormerio.android.core.utils.moneyFormat
import com.tormerio.android.core.utils.show
import com.tormerio.android.databinding.ItemModifierBinding

/**
 * Every row is bound against the single modifierGroup given here, so all items share that group's
 * type, display type and quantity limits.
 */
class ModifierAdapter(
    val context: Context,
    val callback: ModifierAdapterCallback,
    val modifierGroup: ModifierGroup,
) : ListAdapter<Modifier, ModifierAdapter.ViewHolder>(DiffCallback) {

    /**
     * Each entry pairs a modifier with its chosen quantity, and rows find their entry by modifier
     * id. A Pair compares both parts, so a quantity change must remove the old pair and add a new
     * one rather than edit it in place.
     */
    var selectedModifiers: MutableSet<Pair<Modifier, Int>> = mutableSetOf()

    var modifierGroupMapping: MutableMap<ModifierGroup, Pair<Modifier, Int>> = mutableMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemModifierBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val modifier: Modifier = getItem(position)!!
        holder.bind(position, modifier, modifierGroup)
    }

    /**
     * Rows are matched by id, but only code and effectivePrice count as content. A submitted list
     * that changes only other fields, such as name, photo or outOfStock, is not rebound through
     * the diff.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<Modifier>() {
        override fun areItemsTheSame(oldItem: Modifier, newItem: Modifier): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Modifier, newItem: Modifier): Boolean =
            oldItem.code == newItem.code
                    && oldItem.effectivePrice == newItem.effectivePrice
    }

    inner class ViewHolder(val binding: ItemModifierBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Called again for every row after each selection change, since the handlers below call
         * notifyItemRangeChanged over the whole list. Visible state is therefore rebuilt from
         * selectedModifiers each time, and the listeners are reattached.
         */
        fun bind(position: Int, modifier: Modifier, modifierGroup: ModifierGroup) {
            binding.modifierName.text = modifier.name
            binding.modifierPrice.text = "+${modifier.effectivePrice}"
            binding.numericModifierName.text = modifier.name
            binding.numericModifierPrice.text = "+${modifier.effectivePrice}"

            // A price of exactly 0.0 shows "Free"; any other price is shown through moneyFormat
            // with a leading plus sign.
            binding.modifierPrice.text =
                if (modifier.effectivePrice == 0.0f) "Free" else "+${moneyFormat(modifier.effectivePrice)}"

            binding.numericModifierPrice.text =
                if (modifier.effectivePrice == 0.0f) "Free" else "+${moneyFormat(modifier.effectivePrice)}"

            // A null result means this modifier is not selected; the selected/unselected styling
            // below is based on it.
            val pair: Pair<Modifier, Int>? =
                selectedModifiers.find { it.first.id == modifier.id }

            // Out-of-stock items show the sold-out overlay and take no taps on the selection tile.
            if (modifier.outOfStock) {
                binding.soldOutLayout.show()
                binding.selectModifier.isClickable = false
                binding.selectModifier.isEnabled = false

            } else {
                binding.soldOutLayout.hide()
                binding.selectModifier.isClickable = true
                binding.selectModifier.isEnabled = true
            }

            val photoUrl = modifier.photoUrl
            // Null or blank URLs fall back to the bundled placeholder drawable.
            if (!photoUrl.isNullOrBlank()) {
                binding.modifierImage.load(modifier.photoUrl!!.prefixOMNIURLIfNeeded()) {
                }
            } else {
                binding.modifierImage.load(R.drawable.ic_placeholder)
            }
            // Quantity-type groups: a selected modifier shows the stepper with its stored
            // quantity, and an unselected one shows the add button instead.
            if (modifierGroup.typeValue == ModifierType.NUMBER.value) {
                if (pair != null && selectedModifiers.contains(pair)) {
                    binding.addModifierButton.hide()
                    binding.modifierNumberAddLayout.show()
                    binding.qtyTextView.text = pair.second.toString()
                } else {
                    binding.addModifierButton.show()
                    binding.modifierNumberAddLayout.invisible()
                }

                binding.numericModifierLayout.show()
                binding.selectionModifierLayout.hide()
            } else {

                // Only a null photoUrl falls back to the placeholder in these branches; a blank
                // one is still passed to load. The full-size image is left-aligned, while the
                // compact image and image-less tiles are centred.
                when (modifierGroup.displayTypeValue) {
                    ModifierGroupDisplayType.IMAGE_AND_NAME.value -> {
                        binding.modifierSelectionImage.show()
                        binding.modifierSelectionImageCompact.hide()
                        val coilImage =
                            modifier.photoUrl?.prefixOMNIURLIfNeeded() ?: R.drawable.ic_placeholder
                        binding.modifierSelectionImage.load(coilImage) {
                        }
                        binding.modifierContainerLayout.gravity = Gravity.NO_GRAVITY
                    }
                    ModifierGroupDisplayType.COMPACT_IMAGE_AND_NAME.value -> {
                        binding.modifierSelectionImage.hide()
                        binding.modifierSelectionImageCompact.show()
                        val coilImage =
                            modifier.photoUrl?.prefixOMNIURLIfNeeded() ?: R.drawable.ic_placeholder
                        binding.modifierSelectionImageCompact.load(coilImage) {
                        }
                        binding.modifierContainerLayout.gravity = Gravity.CENTER

                    }
                    else -> {
                        binding.modifierSelectionImage.hide()
                        binding.modifierSelectionImageCompact.hide()
                        binding.modifierContainerLayout.gravity = Gravity.CENTER
                    }
                }

                // An unselected tile is light grey with no stroke; a selected one uses the vanilla
                // tint and a 1dp stroke.
                if (pair == null) {
                    binding.selectModifier.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.lightest_grey
                        )
                    )
                    binding.selectModifier.strokeWidth = 0.dp
                } else {
                    binding.selectModifier.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.frech_vanilla
                        )
                    )
                    binding.selectModifier.strokeWidth = 1.dp
                }

                binding.numericModifierLayout.hide()
                binding.selectionModifierLayout.show()

                // Only the IMAGE_AND_NAME display type gets equal padding on both sides; the
                // others get padding by column.
                setupMargin(
                    position,
                    modifierGroup.displayTypeValue == ModifierGroupDisplayType.IMAGE_AND_NAME.value
                )
            }

            // Works out a tap on a selection tile from the group's current total. If both limits
            // are unset, minQuantity and maxQuantity count as 0, so the group behaves as unlimited
            // and the tap adds. With min 0 and max 2 and one item chosen (total 1 < 2), the tap
            // adds a second. With two items chosen, the entry added or updated most recently is
            // dropped first, because the set keeps insertion order and filter preserves it.
            binding.selectModifier.setOnClickListener {
                val selectedModifiersForGroup = selectedModifiers.filter {
                    it.first.groupId == modifierGroup.id
                }

                if (selectedModifiersForGroup.isNotEmpty()) {
                    var quantity = 0
                    selectedModifiersForGroup.forEach { pair ->
                        quantity = quantity.plus(pair.second)
                    }

                    val minQ = modifierGroup.minQuantity ?: 0
                    val maxQ = modifierGroup.maxQuantity ?: 0

                    // Tapping a selected modifier deselects it. Entries are matched by code, not
                    // id, and every entry in this group with that code is removed.
                    if (selectedModifiersForGroup.map { it.first.code }.contains(modifier.code)) {
                        selectedModifiers.removeAll {
                            it.first.groupId == modifierGroup.id && it.first.code == modifier.code
                        }
                        notifyItemRangeChanged(0, itemCount)
                        callback.onAddModifier(selectedModifiers)
                    } else if (minQ == 0 && maxQ == 0) {
                        updateModifier(
                            modifier = modifier,
                            quantity = 1
                        )
                    } else if (minQ == 0 && maxQ > 0 && quantity < maxQ) {
                        updateModifier(
                            modifier = modifier,
                            quantity = 1
                        )
                    } else {
                        selectedModifiers.remove(selectedModifiersForGroup.last())
                        updateModifier(
                            modifier = modifier,
                            quantity = 1
                        )
                        // For a single-choice group (min 1, max 1), everything in the group is
                        // cleared and only the tapped modifier stays, at quantity 1. Each
                        // updateModifier call here rebinds the rows and calls the callback, so
                        // this path reports twice.
                        if (minQ == 1 && maxQ == 1) {
                            selectedModifiers.removeAll {
                                it.first.groupId == modifierGroup.id
                            }
                            updateModifier(
                                modifier = modifier,
                                quantity = 1
                            )
                        }
                    }
                } else {
                    updateModifier(
                        modifier = modifier,
                        quantity = 1
                    )
                }
            }

            // maxQ in 1..quantity is true only when a maximum is set and the group total has
            // reached it. For example, max 3 with total 3 alerts. A max of 0 makes the range
            // empty, so the button never alerts.
            binding.addModifierButton.setOnClickListener {
                val selectedModifiersForGroup = selectedModifiers.filter {
                    it.first.groupId == modifierGroup.id
                }
                var quantity = 0
                selectedModifiersForGroup.forEach { pair ->
                    quantity = quantity.plus(pair.second)
                }
                val maxQ = modifierGroup.maxQuantity ?: 0

                if (maxQ in 1..quantity) {
                    context.alert(
                        message = context.resources.getString(
                            R.string.you_have_reached_the_maximum_number_of_add_ons,
                            modifierGroup.name
                        )
                    )
                } else {
                    // Shows the stepper at once; the rebind triggered inside updateModifier then
                    // fills in the stored quantity.
                    binding.addModifierButton.hide()
                    binding.modifierNumberAddLayout.show()
                    updateModifier(
                        modifier = modifier,
                        quantity = 1
                    )
                }
            }

            binding.qtyIncrement.setOnClickListener {
                // The current quantity is read back from the text that bind wrote from the stored
                // pair, so that text must stay a plain integer or toInt throws.
                val quantity: Int = binding.qtyTextView.text.toString().toInt() + 1

                val selectedModifiersForGroup = selectedModifiers.filter {
                    it.first.groupId == modifierGroup.id
                }
                var qq = 0
                selectedModifiersForGroup.forEach { pair ->
                    qq = qq.plus(pair.second)
                }

                val maxQ = modifierGroup.maxQuantity ?: 0
                // Refuses when the new value for this row would go past the maximum, or when the
                // group total already meets it. For example, with max 3, this row at 1 and another
                // at 2, qq is 3 and the alert shows.
                if (maxQ > 0 && (quantity > maxQ || qq >= maxQ)) {
                    context.alert(
                        message = context.resources.getString(
                            R.string.you_have_reached_the_maximum_number_of_add_ons,
                            modifierGroup.name
                        )
                    )
                } else {
                    updateModifier(
                        modifier = modifier,
                        quantity = quantity
                    )
                }
            }

            binding.qtyDecrement.setOnClickListener {
                // No lower bound is checked here: going from 1 to 0 reaches the removal branch of
                // updateModifier.
                val quantity: Int = binding.qtyTextView.text.toString().toInt() - 1

                updateModifier(
                    modifier = modifier,
                    quantity = quantity
                )
            }
        }

        /**
         * Assumes a three-column grid. Position % 3 == 0 is the left column and gets left padding,
         * 2 is the right column and gets right padding, and 1 is the middle column with none. For
         * example, position 4 is middle and position 5 is right.
         */
        @Suppress("SameParameterValue", "LongMethod")
        /* Set horizontal padding of the modifier items depending on their column */
        private fun setupMargin(
            position: Int,
            showModifierVehicles: Boolean = false
        ) {
            if (!showModifierVehicles) {
                if (position == 0 || (position % 3) == 0) {
                    binding.root.setPadding(8.dp, 0.dp, 0.dp, 0.dp)
                } else if ((position % 3) == 2) {
                    binding.root.setPadding(0.dp, 0.dp, 8.dp, 0.dp)
                } else {
                    binding.root.setPadding(0.dp, 0.dp, 0.dp, 0.dp)
                }
            } else {
                binding.root.setPadding(
                    8.dp,
                    0.dp,
                    8.dp,
                    0.dp,
                )
            }
        }

        /**
         * Adds, replaces or removes this modifier's entry by id. Quantities of 1 or more are
         * stored through Utils.clamp. Zero or less removes the entry if there is one.
         */
        private fun updateModifier(modifier: Modifier, quantity: Int) {
            val pair = selectedModifiers.find {
                it.first.id == modifier.id
            }

            when {
                /* There is no existing selected modifier in cart */
                pair == null && quantity >= 1 -> {
                    selectedModifiers.add(
                        Pair(
                            first = modifier,
                            second = Utils.clamp(quantity)
                        )
                    )
                }
                /* Update existing quantity */
                pair != null && quantity >= 1 -> {
                    selectedModifiers.remove(pair)

                    selectedModifiers.add(
                        Pair(
                            first = modifier,
                            second = Utils.clamp(quantity)
                        )
                    )
                }
                /* Remove existing selected modifier from cart */
                quantity <= 0 -> {
                    // Removing the entry also switches this row from the stepper back to the add
                    // button straight away.
                    binding.addModifierButton.show()
                    binding.modifierNumberAddLayout.invisible()

                    if (pair != null) {
                        selectedModifiers.remove(pair)
                    }
                }
            }

            // The raw quantity is written first, but the full rebind that follows resets the
            // stepper text from the stored pair. Every row is refreshed because one selection can
            // change the styling and limits shown on the others. The callback then receives the
            // adapter's own set.
            binding.qtyTextView.text = quantity.toString()
            notifyItemRangeChanged(0, itemCount)
            callback.onAddModifier(selectedModifiers)
        }
    }
}
