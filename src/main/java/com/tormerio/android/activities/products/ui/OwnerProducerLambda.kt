/*
 * Wraps an owner-producing function as a Function0, calling it again on each invoke.
 */
package com.tormerio.android.activities.products.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
