package com.tormerio.android.activities.products.ui

import com.OrderType
import com.jalraNix.models.stores.Store
import com.tormerio.android.api.Server
import com.tormerio.android.core.OrderSession
import com.tormerio.android.core.Sync
import com.tormerio.android.dialogs.OrderTypeBottomSheetDialog
import com.tormerio.android.dialogs.StoreBottomSheetCallback
import com.tormerio.android.dialogs.StoresBottomSheet

/**
 * Opens the store picker once an order type has been selected.
 * @param fragment the fragment which calls this.
 */
class ProductDetailOrderTypeCallback(private val fragment: ProductDetailFragment) :
    OrderTypeBottomSheetDialog.OrderTypeBottomSheetDialogCallback {

    override fun onOrderTypeSelected(orderType: OrderType) {
        // The chosen order type is captured here and applied to the fragment only once a store is
        // picked.
        val storeBottomSheet = StoresBottomSheet.instantiate(object : StoreBottomSheetCallback {
            override fun onStoreSelected(store: Store, cartIsDeleted: Boolean) {
                fragment.store = store
                fragment.orderType = orderType
                // if we have a new store, or the inventory is out of date
                // then sync again.
                if (Sync.isNeeded(
                        fragment.requireContext(),
                        Sync.SYNC_INVENTORIES.key,
                        Sync.SYNC_INVENTORIES.interval
                    ) ||
                    store.code != OrderSession.getStoreCode(fragment.requireContext())
                ) {
                    // Syncs against the newly chosen store's code, not the one saved in the
                    // session.
                    fragment.viewModel.sync(
                        fragment.requireContext(),
                        fragment.room,
                        Server.OMNI_MERCHANT_ID,
                        store.code
                    )
                } else { fragment.product?.id?.also { productId ->
                    // if we have inventories up to date
                    // and our saved store code matches
                    // then just run the check
                    fragment.viewModel.checkVariantIsValid(
                        fragment.room,
                        productId
                    )
                } }
            }
        }, true)

        // Preselects the fragment's current store in the picker.
        storeBottomSheet.selectedStore = fragment.store

        // Shown with the child manager, so the sheet is bound to this fragment.
        storeBottomSheet.show(
            fragment.childFragmentManager,
            storeBottomSheet.tag
        )
    }
}
