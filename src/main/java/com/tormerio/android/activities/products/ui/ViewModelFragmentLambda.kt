/*
 * Zero-argument function that returns the fragment it was built with on every call.
 */
package com.tormerio.android.activities.products.ui

import androidx.fragment.app.Fragment

class ViewModelFragmentLambda(
    private val fragment: Fragment
) : kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> {
    override fun invoke(): androidx.fragment.app.Fragment {
        return fragment
    }
}
