package com.meldaBex.utils

import com.meldaBex.models.Cart
import com.meldaBex.models.CartInfo
import com.meldaBex.models.CartItem
import com.meldaBex.models.CartItemModifier
import com.meldaBex.models.Group
import com.meldaBex.models.Modifier
import com.meldaBex.models.ModifierGroup
import com.meldaBex.models.Order
import com.meldaBex.models.OrderItem
import com.meldaBex.models.OrderItemModifier
import com.meldaBex.models.Product
import com.meldaBex.models.ProductPhoto
import com.meldaBex.models.Store
import com.meldaBex.models.Variant
import com.meldaBex.models.VariantPhoto
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

/** The library's realm, with every model of com.meldaBex.models in its schema. */
private val configuration: RealmConfiguration by lazy {
    RealmConfiguration.Builder(
        schema = setOf(
            Cart::class, CartInfo::class, CartItem::class, CartItemModifier::class, Group::class,
            Modifier::class, ModifierGroup::class, Order::class, OrderItem::class,
            OrderItemModifier::class, Product::class, ProductPhoto::class, Store::class,
            Variant::class, VariantPhoto::class,
        )
    ).name("meldaBex.realm").deleteRealmIfMigrationNeeded().build()
}

/** Opens a new instance of the library's realm; the caller closes it. */
fun openMeldaBex(): Realm = Realm.open(configuration)

/** One instance of the library's realm, kept open for the life of the process. */
private val sharedMeldaBex: Realm by lazy { openMeldaBex() }

/** The latest stored version of this object, or null when it is unmanaged or was deleted. */
fun <T : RealmObject> T.refreshFromMeldaBex(): T? {
    if (!isManaged()) return null
    val model = this
    return sharedMeldaBex.writeBlocking { findLatest(model) }
}

/** Every stored object of the model's class. */
@Suppress("UNCHECKED_CAST")
fun <T : RealmObject> all(model: T, realm: Realm? = null): RealmResults<T> =
    (realm ?: openMeldaBex()).query(model::class as KClass<T>).find()

@JvmName("allOf")
fun <T : RealmObject> T.all(realm: Realm? = null): RealmResults<T> = all(this, realm)
