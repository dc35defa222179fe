/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.tormerio.android.activities.products.ui

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
