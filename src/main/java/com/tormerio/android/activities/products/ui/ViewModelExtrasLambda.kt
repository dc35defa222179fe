/*
 * Produces the CreationExtras for creating a view model. It prefers the caller's producer and
 * otherwise uses the owner's default extras, or Empty.
 */
package com.tormerio.android.activities.products.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ViewModelExtrasLambda(
    private val extrasProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // A null producer or a null result falls through. The owner Lazy is only resolved after
        // that.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        val defaultCreationExtras = (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return defaultCreationExtras ?: CreationExtras.Empty
    }
}
