package com.tormerio.android.activities.carts.ui

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the given producer.
class ViewModelOwnerLambdaC(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * The producer runs on each call; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
