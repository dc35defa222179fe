package com.meldaBex.models

import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/** One line of a cart: a variant, its quantity, notes and modifiers (CartItemModifier rows that point at it). */
class CartItem : RealmObject {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var cart: Cart? = null
    var variant: Variant? = null
    var quantity: Int = 1
    var notes: String = ""
    var isActive: Boolean = true

    /** The modifiers as they were added; the stored ones are read by storedModifiers. */
    @Ignore
    var modifiers: List<CartItemModifier> = emptyList()

    private val storedModifiers: List<CartItemModifier>
        get() = openMeldaBex().query<CartItemModifier>("cartItem.id == $0 AND isActive == $1", id, true).find()

    /** Each modifier's code with its quantity. */
    val modifierMap: Map<String, Int>
        get() = storedModifiers.filter { it.modifier != null }.associate { it.modifier!!.code to it.quantity }

    /** (Variant price + modifier prices times their quantities) times the quantity. */
    fun getSubtotal(): Double {
        val variant = variant ?: return 0.0
        val modifiers = storedModifiers.sumOf { (it.modifier?.effectivePrice ?: 0.0) * it.quantity }
        return (variant.effectivePrice + modifiers) * quantity
    }

    /** The line as an order body sends it: {variant: code, quantity, notes, modifiers: [{code, value}]}. */
    fun toJSON(): JSONObject {
        val modifiers = JSONArray()
        storedModifiers.filter { it.modifier != null }.forEach { modifiers.put(it.toJSON()) }
        return JSONObject()
            .put("variant", variant!!.code)
            .put("quantity", quantity)
            .put("notes", notes)
            .put("modifiers", modifiers)
    }

    /** Adds the quantity of another active line with the same variant, notes and modifiers, which goes inactive. */
    fun mergeIdentical() {
        val cart = cart ?: return
        val variant = variant ?: return
        val identical = cart.find(variant, modifierMap, notes, this) ?: return
        val item = this
        openMeldaBex().writeBlocking {
            val latest = findLatest(item) ?: return@writeBlocking
            findLatest(identical)?.let { other ->
                latest.quantity += other.quantity
                other.isActive = false
            }
        }
    }
}
