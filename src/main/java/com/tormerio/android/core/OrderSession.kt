package com.tormerio.android.core

import android.content.Context
import com.OrderType
import com.jalraNix.models.stores.Store

/** The store and order type that the member orders with, kept in Preferences. */
object OrderSession {

    /** Null until an order type is chosen. */
    fun getOrderType(context: Context): OrderType? =
        OrderType.byValue(Preferences(context).getInt("orderTypeValue")).takeIf { it != OrderType.NULL }

    fun setOrderType(context: Context, orderType: OrderType) {
        Preferences(context)["orderTypeValue"] = orderType.id
    }

    /** 0 when no store is chosen. */
    fun getStoreId(context: Context): Int = Preferences(context).getInt("storeId")

    fun getStoreCode(context: Context): String? = Preferences(context).getString("storeCode")

    /** Choosing another store than the one held marks the store as changed, until isChangedStore reads it. */
    fun setStore(context: Context, store: Store) {
        val preferences = Preferences(context)
        if (preferences.getString("storeCode") != store.code) preferences["isChangedStore"] = 1
        preferences["storeId"] = store.id
        preferences["storeCode"] = store.code
    }

    /** Whether the store changed since the last call: the menu of the new store must be synced. */
    fun isChangedStore(context: Context): Boolean {
        val preferences = Preferences(context)
        return (preferences.getInt("isChangedStore") == 1).also { preferences.delete("isChangedStore") }
    }
}
