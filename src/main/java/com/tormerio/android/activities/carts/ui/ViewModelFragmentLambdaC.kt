package com.tormerio.android.activities.carts.ui

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner of its view models.
class ViewModelFragmentLambdaC(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
