/*
 * Gives CreationExtras for view model creation: the optional producer's result wins, else the lazy
 * owner's default extras, or CreationExtras.Empty when the owner has no defaults.
 */
package com.tormerio.android.activities.tabs.home.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasSupplierAlt(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Both a null producer and a null result from it lead on to the owner.
        extrasProducer?.invoke()?.let { return it }
        val viewModelStoreOwner = owner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
