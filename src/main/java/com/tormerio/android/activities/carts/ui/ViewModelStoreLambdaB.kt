package com.tormerio.android.activities.carts.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Returns the store of the lazily resolved owner.
class ViewModelStoreLambdaB(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading the value resolves the lazy owner on first use.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
