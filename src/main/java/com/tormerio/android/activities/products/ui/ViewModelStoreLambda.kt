/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the owner on the first
 * invoke.
 */
package com.tormerio.android.activities.products.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
