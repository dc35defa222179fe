/*
 * Picks the ViewModelProvider.Factory for a view model: the lazy owner's default factory when it
 * provides one, else the fragment's own default factory.
 */
package com.tormerio.android.activities.tabs.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactorySupplier(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value here defers resolving the owner until a factory is first requested.
        val viewModelStoreOwner = owner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
