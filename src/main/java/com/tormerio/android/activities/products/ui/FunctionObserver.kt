/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer, forwarding each onChanged value
 * to it.
 */
package com.tormerio.android.activities.products.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two observers are equal when they wrap the same function.
     */
    override fun equals(other: Any?): Boolean {
        // Equality compares the wrapped functions, so two observers around one function are equal,
        // and this matches hashCode.
        return if (other is Observer<*> && other is FunctionAdapter){
            functionDelegate == other.functionDelegate
        } else{
            false
        }
    }

    override fun hashCode() = functionDelegate.hashCode()
}
