/*
 * Adapts a plain function into a lifecycle Observer, passing each changed value straight to it.
 */
package com.tormerio.android.activities.tabs.home.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HomeFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    /**
     * Two observers are equal when they wrap the same function, and hashCode follows that
     * function, so separate wrappers of one function match.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
