/*
 * Gives a ViewModelStoreOwner by casting what the producer returns.
 */
package com.tormerio.android.activities.tabs.home.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplierAlt(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // A value that is null or not a ViewModelStoreOwner makes this cast throw.
        return ownerProducer() as ViewModelStoreOwner
    }
}
