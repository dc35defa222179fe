/*
 * Turns any zero-argument producer into one that returns a ViewModelStoreOwner by casting its
 * result. A result of any other type throws ClassCastException.
 */
package com.tormerio.android.activities.products.ui

class ViewModelOwnerLambda(
    private val ownerProducer: kotlin.jvm.functions.Function0<*>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        return ownerProducer.invoke() as androidx.lifecycle.ViewModelStoreOwner
    }
}
