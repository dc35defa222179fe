/*
 * Supplies the CreationExtras for building a view model: a caller-given producer wins, otherwise
 * the owner's default extras, otherwise an empty set.
 */
package com.tormerio.android.activities.tabs.orders.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

private class CreationExtrasLambda(
    private val extrasProducer: kotlin.Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), kotlin.Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading value resolves the Lazy owner on first use; an owner without a default factory
        // yields Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
