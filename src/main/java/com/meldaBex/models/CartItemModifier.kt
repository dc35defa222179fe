/*
 * Links a modifier and its quantity to a cart item as a stored Realm object, and exports it as a
 * code/value JSON pair. The companion's create pairs a Modifier with a quantity, and add stores
 * each pair through a blocking openMeldaBex write, returning the stored copies.
 */
package com.meldaBex.models

import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID
import org.json.JSONObject

class CartItemModifier(): RealmObject {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var cartItem: CartItem? = null
    var modifier: Modifier? = null
    var quantity: Int = 1
    var isActive: Boolean = true

    /**
     * Needs modifier to be set, since the !! throws otherwise; the quantity is written under
     * "value".
     */
    fun toJSON(): JSONObject {
        return JSONObject().apply {
            put("code", modifier!!.code)
            put("value", quantity)
        }
    }

    companion object {
        fun create(modifier: Modifier, quantity: Int): Pair<Modifier, Int> {
            return Pair(modifier, quantity)
        }

        fun add(cartItem: CartItem, modifiers: List<Pair<Modifier, Int>> = mutableListOf()): List<CartItemModifier> {
            val itemModifiers = mutableListOf<CartItemModifier>()
            // Each pair goes through the single-modifier add below, so each pair gets its own
            // write transaction, and an empty list writes nothing.
            modifiers.forEach { pair ->
                itemModifiers.add(CartItemModifier.add(cartItem, pair.first, pair.second))
            }
            return itemModifiers
        }

        fun add(cartItem: CartItem, modifier: Modifier, quantity: Int): CartItemModifier {
            return openMeldaBex().writeBlocking {
                val itemModifier = CartItemModifier()
                // findLatest resolves the passed objects to their versions inside this transaction
                // before they are linked.
                itemModifier.cartItem = findLatest(cartItem)
                itemModifier.modifier = findLatest(modifier)
                itemModifier.quantity = quantity
                // writeBlocking returns the managed copy produced by copyToRealm.
                copyToRealm(itemModifier)
            }
        }
    }
}
