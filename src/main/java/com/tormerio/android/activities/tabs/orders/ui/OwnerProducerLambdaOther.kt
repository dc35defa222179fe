/*
 * Forwards each call to the given producer and returns its ViewModelStoreOwner, keeping no cached
 * result of its own.
 */
package com.tormerio.android.activities.tabs.orders.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

private class OwnerProducerLambdaOther(private val ownerProducer: kotlin.Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0),
    kotlin.Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
