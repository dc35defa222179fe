/*
 * Declares the Room database with its entity tables, type converters and DAO accessors, and builds
 * one shared instance lazily. Callers obtain it through getInstance and reach the tables through
 * the accessors. The entity companions' from functions, such as OrderPayment.from and
 * AvailabilityGroup.from, take this database and write through the same accessors. BaseDao inserts
 * replace rows with the same key, so repeated syncs overwrite rather than duplicate.
 */
package com.jalraNix.utils

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalraNix.models.cartItemModifiers.CartItemModifier
import com.jalraNix.models.cartItemModifiers.CartItemModifierDao
import com.jalraNix.models.cartItems.CartItem
import com.jalraNix.models.cartItems.CartItemDao
import com.jalraNix.models.cartItems.CartItemWithVariantDao
import com.jalraNix.models.carts.Cart
import com.jalraNix.models.carts.CartDao
import com.jalraNix.models.groups.Group
import com.jalraNix.models.groups.GroupDao
import com.jalraNix.models.modifierGroups.ModifierGroup
import com.jalraNix.models.modifierGroups.ModifierGroupDao
import com.jalraNix.models.modifiers.Modifier
import com.jalraNix.models.modifiers.ModifierDao
import com.jalraNix.models.orders.Order
import com.jalraNix.models.orders.OrderDao
import com.jalraNix.models.orders.OrderItem
import com.jalraNix.models.orders.OrderItemDao
import com.jalraNix.models.orders.OrderItemModifier
import com.jalraNix.models.orders.OrderItemModifierDao
import com.jalraNix.models.orders.OrderItemWithVariantDao
import com.jalraNix.models.orders.OrderPayment
import com.jalraNix.models.orders.OrderPaymentDao
import com.jalraNix.models.productAvailabilityGroup.AvailabilityGroup
import com.jalraNix.models.productAvailabilityGroup.AvailabilityGroupDao
import com.jalraNix.models.productAvailabilityGroup.AvailabilitySlot
import com.jalraNix.models.productAvailabilityGroup.AvailabilitySlotDao
import com.jalraNix.models.products.Product
import com.jalraNix.models.products.ProductDao
import com.jalraNix.models.products.ProductWithVariantsDao
import com.jalraNix.models.promotions.Promotion
import com.jalraNix.models.promotions.PromotionDao
import com.jalraNix.models.stores.Store
import com.jalraNix.models.stores.StoreDao
import com.jalraNix.models.stores.StoreOperatingHour
import com.jalraNix.models.stores.StoreOperatingHourDao
import com.jalraNix.models.stores.StoreTag
import com.jalraNix.models.stores.StoreTagCrossRef
import com.jalraNix.models.stores.StoreTagDao
import com.jalraNix.models.stores.StoreWithTagsDao
import com.jalraNix.models.userPaymentInfo.FiservDao
import com.jalraNix.models.userPaymentInfo.FiservPaymentData
import com.jalraNix.models.variants.Variant
import com.jalraNix.models.variants.VariantAvailabilityGroupCrossRef
import com.jalraNix.models.variants.VariantDao
import com.jalraNix.models.variants.VariantGroupCrossRef
import com.jalraNix.models.variants.VariantGroupPositionCrossRef
import com.jalraNix.models.variants.VariantGroupPositionDao
import com.jalraNix.models.variants.VariantModifierCrossRef
import com.jalraNix.models.variants.VariantWithAvailabilityGroupDao
import com.jalraNix.models.variants.VariantWithGroupsDao
import com.jalraNix.models.variants.VariantWithModifierDao

/**
 * The ordering core's database: carts, the menu (stores, groups, products, variants, modifiers,
 * availability), promotions, orders and stored cards. Its queries block, so they run off the main
 * thread.
 */
@Database(
    entities = [
        Cart::class, CartItem::class, CartItemModifier::class,
        Store::class, StoreTag::class, StoreTagCrossRef::class, StoreOperatingHour::class,
        Group::class, Product::class, Variant::class, VariantGroupCrossRef::class, VariantModifierCrossRef::class,
        VariantAvailabilityGroupCrossRef::class, VariantGroupPositionCrossRef::class,
        Modifier::class, ModifierGroup::class, AvailabilityGroup::class, AvailabilitySlot::class, Promotion::class,
        Order::class, OrderItem::class, OrderItemModifier::class, OrderPayment::class, FiservPaymentData::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Dates become epoch milliseconds, and List<Int> fields become comma-separated text, in every
 * table of this database.
 */
@TypeConverters(DateConverter::class, ListConverter::class)
abstract class OmniDB : RoomDatabase() {

    /**
     * Room generates each accessor below; a call returns a DAO bound to this database.
     */
    abstract fun cartDao(): CartDao
    abstract fun cartItemDao(): CartItemDao
    abstract fun cartItemModifierDao(): CartItemModifierDao
    abstract fun cartItemWithVariantDao(): CartItemWithVariantDao
    /**
     * Reads stores by id, code or active flag, and deactivates them in bulk.
     */
    abstract fun storeDao(): StoreDao
    /**
     * Writes StoreTagCrossRef rows; tag reads go through storeTagDao.
     */
    abstract fun storeWithTagDao(): StoreWithTagsDao
    abstract fun storeTagDao(): StoreTagDao
    /**
     * Reads stored hours per store, ordered by day.
     */
    abstract fun storeOperationgHourDao(): StoreOperatingHourDao
    abstract fun groupDao(): GroupDao
    abstract fun productDao(): ProductDao
    /**
     * Reads products together with all their variants, in transactions.
     */
    abstract fun productWithVariantsDao(): ProductWithVariantsDao
    /**
     * Reads variants by product, code, id, stock or availability.
     */
    abstract fun variantDao(): VariantDao
    /**
     * Writes variant–group links and reads variants by group type or code.
     */
    abstract fun variantWithGroupsDao(): VariantWithGroupsDao
    abstract fun variantWithModifierDao(): VariantWithModifierDao
    /**
     * Writes the links that the availability filters of variantDao join on.
     */
    abstract fun variantWithAvailabilityGroupDao(): VariantWithAvailabilityGroupDao
    /**
     * Holds the positions that ProductDao.filterWithGroups uses for displayPosition.
     */
    abstract fun variantGroupPositionDao(): VariantGroupPositionDao
    abstract fun modifierDao(): ModifierDao
    abstract fun modifierGroupDao(): ModifierGroupDao
    /**
     * Both this DAO and the next can flag every row inactive; filterActive here joins the two
     * tables.
     */
    abstract fun availabilityGroupDao(): AvailabilityGroupDao
    abstract fun availabilitySlotDao(): AvailabilitySlotDao
    abstract fun promotionDao(): PromotionDao
    abstract fun orderDao(): OrderDao
    abstract fun orderItemDao(): OrderItemDao
    abstract fun orderItemModifierDao(): OrderItemModifierDao
    /**
     * Typed for Order writes; it reads an order's active lines with their variants and modifiers.
     */
    abstract fun orderItemWithVariantDao(): OrderItemWithVariantDao
    /**
     * OrderPayment.from uses it to replace an order's payments.
     */
    abstract fun orderPaymentDao(): OrderPaymentDao
    /**
     * Stored Fiserv cards, all or per user.
     */
    abstract fun fiservDao(): FiservDao

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var instance: OmniDB? = null

        /** One database per process, built on first use. */
        fun getInstance(context: Context): OmniDB = instance ?: synchronized(this) {
            // Checked again inside the lock, so two threads that both saw null build the database
            // once. applicationContext keeps an Activity from being held for the life of the
            // process. With version 1 and no migrations, fallbackToDestructiveMigration drops and
            // recreates the tables when the version changes, losing carts, orders and stored
            // cards.
            instance ?: Room.databaseBuilder(context.applicationContext, OmniDB::class.java, "omni-core.db")
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
