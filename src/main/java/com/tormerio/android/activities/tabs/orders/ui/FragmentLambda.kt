/*
 * Wraps a fixed fragment as a no-argument function returning that same fragment on every call.
 */
package com.tormerio.android.activities.tabs.orders.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

private class FragmentLambda(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
