/*
 * Wraps a fixed fragment as a function returning it on every call.
 */
package com.tormerio.android.activities.tabs.home.ui

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
