/*
 * Exposes one fragment as a function that always returns that same fragment.
 */
package com.tormerio.android.activities.tabs.home.ui

import androidx.fragment.app.Fragment

class FragmentSupplierAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
