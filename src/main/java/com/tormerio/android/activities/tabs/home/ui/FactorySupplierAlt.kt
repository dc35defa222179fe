/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory if the owner offers one,
 * otherwise the default factory of the given fragment.
 */
package com.tormerio.android.activities.tabs.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactorySupplierAlt(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only now, on the first request for a factory.
        val viewModelStoreOwner = owner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
