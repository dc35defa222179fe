/*
 * Maps order items between API models and the Realm store, and reads stored items back. The list
 * form of from fetches existing items and variants with two IN queries, then upserts each model
 * through the single-item from. That step must run in a write transaction, because it uses
 * findLatest and copyToRealm.
 */
package com.meldaBex.models

import com.api.models.OrderItemAPIModel
import com.meldaBex.utils.openMeldaBex
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class OrderItem: RealmObject {
    @PrimaryKey
    var id: Int = 0

    var order: Order? = null

    var fromPromotion: Boolean = false
    var isActive: Boolean = true
    var notes: String = ""
    var quantity: Int = 0
    var subtotal: Double = 0.0

    // Discounts
    var itemDiscountValue: Double? = 0.0
    var orderDiscountValue: Double? = 0.0

    // Variant details
    var variant: Variant? = null
    var variantCode: String = ""
    var variantName: String = ""

    /**
     * Double divided by Int, so 12.0 / 3 gives 4.0, while a zero quantity gives Infinity or NaN
     * instead of throwing.
     */
    val unitPrice get() = subtotal / quantity

    /**
     * Each read opens a realm and returns only active modifiers linked to this item's id.
     */
    val modifiers get() = run {
        val realm = openMeldaBex()
        realm.query<OrderItemModifier>("orderItem.id == $0 AND isActive == $1", id, true).find()
    }

    companion object {
        fun byId(id: Int, realm: Realm? = null): OrderItem? {
            val realm = realm ?: openMeldaBex()
            return realm.query<OrderItem>("id == $0", id).first().find()
        }

        fun byIds(ids: Collection<Int>, realm: Realm? = null): RealmResults<OrderItem> {
            val realm = realm ?: openMeldaBex()
            // Builds a list literal such as {4, 7, 9}, which goes into the query text rather than
            // being passed as an argument.
            val idList = "{${ids.joinToString(", ")}}"
            return realm.query<OrderItem>("id IN ${idList}").find()
        }

        fun from(realm: MutableRealm, apiModels: List<OrderItemAPIModel>, order: Order): List<OrderItem> {
            val orderItems: MutableList<OrderItem> = mutableListOf()

            val orderItemIds = mutableSetOf<Int>()
            val variantIds = mutableSetOf<Int>()

            for (apiModel in apiModels) {
                apiModel.id?.let { orderItemIds.add(it) }
                variantIds.add(apiModel.variant.id)
            }

            // These lookups use the realm from openMeldaBex rather than the write realm, so each
            // hit goes through findLatest before it is edited.
            val orderItemMapping = byIds(orderItemIds).associateBy { it.id }
            val variantMapping = Variant.byIds(variantIds).associateBy { it.id }

            for (apiModel in apiModels) {
                val orderItem = OrderItem.from(realm, apiModel, order, orderItemMapping, variantMapping)
                orderItems.add(orderItem)
            }

            return orderItems
        }

        fun from(realm: MutableRealm, apiModel: OrderItemAPIModel, order: Order, itemMapping: Map<Int, OrderItem>, variantMapping: Map<Int, Variant>): OrderItem {
            // A model with no id, or with an id that was not found, counts as new.
            val orderItem = apiModel.id?.let { itemMapping[it] }
            val isNew = orderItem == null
            val orderItemLatest = if (orderItem != null) realm.findLatest(orderItem)!! else OrderItem().apply {
                // A new item takes its id from the API, and a null id throws here.
                this.id = apiModel.id!!
            }

            orderItemLatest.notes = apiModel.notes
            orderItemLatest.subtotal = apiModel.subtotal
            orderItemLatest.quantity = apiModel.quantity
            orderItemLatest.fromPromotion = apiModel.fromPromotion
            orderItemLatest.itemDiscountValue = apiModel.itemDiscountValue
            orderItemLatest.orderDiscountValue = apiModel.orderDiscountValue

            orderItemLatest.variantCode = apiModel.variant.code
            orderItemLatest.variantName = apiModel.variant.displayName ?: ""

            apiModel.variant.run {
                // Here id is the API variant's id, and an unknown variant leaves the current link
                // unchanged.
                val variant = variantMapping[id]
                variant?.let {
                    orderItemLatest.variant = realm.findLatest(it)
                }
            }
            orderItemLatest.order = realm.findLatest(order)
            // Found items are already live in the transaction, so only new ones are copied in, and
            // that managed copy is what modifiers link to.
            val orderItemSaved = if(isNew) realm.copyToRealm(orderItemLatest) else orderItemLatest

            apiModel.modifiers?.run {
                OrderItemModifier.from(realm, this, orderItemSaved)
            }

            return orderItemSaved
        }
    }

}
