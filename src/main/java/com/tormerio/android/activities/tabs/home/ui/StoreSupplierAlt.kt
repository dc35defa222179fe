/*
 * Hands out the owner's ViewModelStore, resolving the lazy owner on first call and reusing it
 * afterwards.
 */
package com.tormerio.android.activities.tabs.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplierAlt(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
