/*
 * Supplies a ViewModelStoreOwner from an untyped producer.
 */
package com.tormerio.android.activities.tabs.home.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Casts the producer's value to ViewModelStoreOwner; any other type, or null, makes the
        // cast throw.
        return ownerProducer() as ViewModelStoreOwner
    }
}
