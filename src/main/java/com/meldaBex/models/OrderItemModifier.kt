/*
 * Stores order-item modifiers in Realm and maps API modifier models onto them. Lookups by id, by a
 * set of ids or by code run against a passed realm or one from openMeldaBex. The list form of from
 * fetches existing rows by id once, then hands each API model to the single form. The single form
 * updates a match inside the caller's write transaction or builds a new object and copies it in.
 */
package com.meldaBex.models

import com.api.models.OrderItemModifierAPIModel
import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class OrderItemModifier() : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var code: String = ""
    var quantity: Int = 1
    var name: String = ""
    var price: Double = 0.0
    var isActive: Boolean = true

    var orderItem: OrderItem? = null

    companion object {
        fun byId(id: Int): OrderItemModifier? {
            val realm = openMeldaBex()
            return realm.query(OrderItemModifier::class, "id == $0", id).first().find()
        }

        fun byIds(ids: Collection<Int>, realm: Realm? = null): RealmResults<OrderItemModifier> {
            val realm = realm ?: openMeldaBex()
            return realm.query(OrderItemModifier::class, "id IN {${ids.joinToString(", ")}}").find()
        }

        fun byCode(code: String, realm: Realm? = null): OrderItemModifier? {
            val realmInstance = realm ?: openMeldaBex()
            return realmInstance.query(OrderItemModifier::class, "code == $0", code).first().find()
        }

        fun from(
            realm: MutableRealm,
            apiModels: List<OrderItemModifierAPIModel>,
            orderItem: OrderItem
        ): List<OrderItemModifier> {
            val modifiers = mutableListOf<OrderItemModifier>()
            // byIds gets no MutableRealm here, so these objects come from a realm opened by
            // openMeldaBex, not the write transaction; API models with a null id are left out of
            // the lookup.
            val existingModifiers = byIds(apiModels.mapNotNullTo(mutableSetOf()) { it.id }).associateBy { it.id }
            apiModels.forEach { apiModel ->
                val modifier = from(
                    realm = realm,
                    apiModel = apiModel,
                    orderItem = orderItem,
                    modifierMapping = existingModifiers,
                )
                modifiers.add(modifier)
            }
            return modifiers
        }

        fun from(
            realm: MutableRealm,
            apiModel: OrderItemModifierAPIModel,
            orderItem: OrderItem,
            modifierMapping: Map<Int, OrderItemModifier>
        ): OrderItemModifier {
            val matched = modifierMapping[apiModel.id]
            val shouldSaveInstance = matched == null
            // findLatest swaps a matched object for its live copy in this write transaction, so
            // the field changes below are saved; with no match, a new unmanaged object is built.
            val modifier = matched?.let { realm.findLatest(it)!! } ?: OrderItemModifier().apply {
                apply {
                    // A null API id leaves the id at 0.
                    apiModel.id?.let { id = it }
                    // Code is set only on creation, so an existing modifier keeps its stored code.
                    code = apiModel.modifier.code
                }
            }
            modifier.apply {
                apply {
                    quantity = apiModel.value
                    name = apiModel.modifier.name
                    this.orderItem = realm.findLatest(orderItem)
                    // A null API price is stored as 0.0.
                    price = apiModel.modifier.price ?: 0.0
                }
            }
            // Only new objects are copied in; matched ones are already managed and were edited in
            // place.
            return if (shouldSaveInstance) realm.copyToRealm(modifier) else modifier
        }
    }
}
