/*
 * Joins a cart line to its variant row by variantId and turns the pair into JSON for an order
 * body; CartItemWithVariantDao.filter loads these pairs.
 */
package com.jalraNix.models.cartItems

import androidx.room.Embedded
import androidx.room.Relation
import com.jalraNix.models.variants.Variant
import com.jalraNix.utils.OmniDB
import org.json.JSONArray
import org.json.JSONObject

data class CartItemWithVariant(
    @Embedded val item: CartItem,
    @Relation(parentColumn = "variantId", entityColumn = "variant_id")
    val variant: Variant
) {

    /** The line as an order body sends it: {variant: code, quantity, notes, modifiers: [{code, value}]}. */
    fun toJson(omniDB: OmniDB): JSONObject {
        // The array is always put, so a line without modifiers sends an empty list; for example,
        // one modifier chosen twice gives [{code, value: 2}].
        val modifiers = JSONArray()
        item.getModifiers(omniDB)?.forEach { (modifier, qty) ->
            modifiers.put(JSONObject().put("code", modifier.code).put("value", qty))
        }
        return JSONObject()
            .put("variant", variant.code)
            .put("quantity", item.quantity)
            .put("notes", item.notes)
            .put("modifiers", modifiers)
    }
}
