/*
 * After a store is picked in the store bottom sheet, navigates to the bottom-navigation
 * destination with the given id and passes along the stored bundle. On dismiss it clears the
 * class-level bottomSheet reference on ProductIndexFragment.
 */
package com.tormerio.android.activities.products.ui

import android.os.Bundle

import androidx.navigation.NavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalraNix.models.stores.Store
import com.tormerio.android.core.utils.NavigationUtils
import com.tormerio.android.dialogs.StoreBottomSheetCallback

class OpenGraphStoreCallback(
    private val bottomNavigationView: BottomNavigationView,
    private val navigationId: Int,
    private val navigationController: NavController,
    private val bundle: Bundle
) : StoreBottomSheetCallback {
    override fun onStoreSelected(store: Store, cartIsDeleted: Boolean) {
        super.onStoreSelected(store, cartIsDeleted)
        NavigationUtils.onNavDestinationSelected(
            bottomNavigationView.menu.findItem(navigationId)!!,
            navigationController,
            bundle
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the reference lets the fragment tell that no store sheet is showing.
        ProductIndexFragment.bottomSheet = null
    }

}
