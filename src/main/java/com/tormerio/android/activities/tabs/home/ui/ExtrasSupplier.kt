/*
 * Supplies CreationExtras for building a view model: extras from the optional producer come first;
 * otherwise the lazy owner is resolved, and its default extras are used, or CreationExtras.Empty.
 */
package com.tormerio.android.activities.tabs.home.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer returning null both fall through to the owner.
        extrasProducer?.invoke()?.let { return it }
        val viewModelStoreOwner = owner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
