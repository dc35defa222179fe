package com.jalraNix.models.cartItems

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalraNix.models.modifiers.Modifier
import com.jalraNix.models.products.Product
import com.jalraNix.utils.OmniDB

/**
 * One line of a cart: a variant, its quantity and notes. Its modifiers are CartItemModifier rows
 * that point at this id.
 */
@Entity(tableName = "cart_items")
data class CartItem(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var cartId: String,
    var variantId: Int,
    var quantity: Int = 1,
    var notes: String = ""
) {

    /** Each chosen modifier with its quantity; empty when the line has none. */
    fun getModifiers(omniDB: OmniDB): Set<Pair<Modifier, Int>>? {
        val itemModifiers = omniDB.cartItemModifierDao().filter(id)
        val modifiers = omniDB.modifierDao().byIds(itemModifiers.map { it.modifierId }).associateBy { it.id }
        return itemModifiers.mapNotNull { item -> modifiers[item.modifierId]?.let { it to item.quantity } }.toSet()
    }

    /** (Variant price + modifier prices times their quantities) times the quantity, after discounts. */
    fun getSubtotal(omniDB: OmniDB): Float {
        val variant = omniDB.variantDao().by(variantId) ?: return 0f
        val modifiers = getModifiers(omniDB).orEmpty().sumOf { (modifier, qty) -> (modifier.effectivePrice * qty).toDouble() }
        return (variant.effectivePrice + modifiers.toFloat()) * quantity
    }

    /** Same as getSubtotal but with the prices before any discount. */
    fun getInitialSubtotal(omniDB: OmniDB): Float {
        val variant = omniDB.variantDao().by(variantId) ?: return 0f
        val modifiers = getModifiers(omniDB).orEmpty().sumOf { (modifier, qty) -> ((modifier.price ?: 0f) * qty).toDouble() }
        return (variant.price + modifiers.toFloat()) * quantity
    }

    fun getProduct(omniDB: OmniDB): Product? = omniDB.variantDao().by(variantId)?.getProduct(omniDB)

    /** Other lines of the same cart with the same variant, notes and modifiers. */
    fun filterIdentical(omniDB: OmniDB): List<CartItem> {
        val modifiers = getModifiers(omniDB)
        return omniDB.cartItemDao().filter(cartId, variantId, notes)
            .filter { it.id != id && it.getModifiers(omniDB) == modifiers }
    }

    companion object {

        /** Stores a new line and returns it with the id that the database gave it. */
        suspend fun create(context: Context, cartId: String, quantity: Int, variantId: Int, notes: String = ""): CartItem {
            val item = CartItem(cartId = cartId, variantId = variantId, quantity = quantity, notes = notes)
            item.id = OmniDB.getInstance(context).cartItemDao().updateOrCreate(item).toInt()
            return item
        }
    }
}
