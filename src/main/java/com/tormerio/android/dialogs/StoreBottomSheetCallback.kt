package com.tormerio.android.dialogs

import com.jalraNix.models.stores.Store

/**
 * Events of [StoresBottomSheet]. cartIsDeleted is true when picking the store emptied the cart.
 */
interface StoreBottomSheetCallback {
    fun onStoreSelected(store: Store, cartIsDeleted: Boolean = false) {}
    fun onDismiss() {}
}
