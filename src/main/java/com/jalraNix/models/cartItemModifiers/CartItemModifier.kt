package com.jalraNix.models.cartItemModifiers

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.modifiers.Modifier
import com.jalraNix.utils.OmniDB

/** A modifier chosen on a cart line, with its quantity. */
@Entity(tableName = "cart_item_modifiers")
data class CartItemModifier(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var cartItemId: Int,
    var modifierId: Int,
    var quantity: Int = 1
) {
    companion object {

        /** Stores the (modifier, quantity) pairs of a line; null or empty stores nothing. */
        suspend fun create(omniDB: OmniDB, cartItem: CartItem, modifiers: Set<Pair<Modifier, Int>>?) {
            val rows = modifiers.orEmpty().map { (modifier, qty) -> CartItemModifier(cartItemId = cartItem.id, modifierId = modifier.id, quantity = qty) }
            if (rows.isNotEmpty()) omniDB.cartItemModifierDao().bulkCreate(rows)
        }
    }
}
