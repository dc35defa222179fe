/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved once and then reused.
 */
package com.tormerio.android.activities.tabs.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplier(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
