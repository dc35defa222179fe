/*
 * Binds a host layout whose one required child is a fragment container, exposed as
 * qrFragmentNavHost. inflate creates the view tree and passes it to bind. bind finds the container
 * by id and stores it beside the ConstraintLayout root.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

public final class ActivityQrNavHostBinding implements ViewBinding {
    public final FragmentContainerView qrFragmentNavHost;
    private final ConstraintLayout rootView;

    private ActivityQrNavHostBinding(ConstraintLayout rootView, FragmentContainerView qrFragmentNavHost) {
        this.rootView = rootView;
        this.qrFragmentNavHost = qrFragmentNavHost;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityQrNavHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQrNavHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is left false for the inflater, and the manual addView below covers the attach
        // case. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_qr_nav_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup, id is fixed, so a missing container always yields an exception naming
     * qrFragmentNavHost. A found container with a non-ConstraintLayout root still fails, on the
     * cast.
     */
    public static ActivityQrNavHostBinding bind(View rootView) {
        int id = R.id.qrFragmentNavHost;
        FragmentContainerView qrFragmentNavHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (qrFragmentNavHost != null) {
            return new ActivityQrNavHostBinding((ConstraintLayout) rootView, qrFragmentNavHost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
