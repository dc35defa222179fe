/*
 * Binds a host layout holding one fragment container, exposed as locationNavHost. inflate produces
 * the view tree and hands it to bind, which resolves that container by id and pairs it with the
 * ConstraintLayout root.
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

public final class ActivityLocationHostBinding implements ViewBinding {
    public final FragmentContainerView locationNavHost;
    private final ConstraintLayout rootView;

    private ActivityLocationHostBinding(ConstraintLayout rootView, FragmentContainerView locationNavHost) {
        this.rootView = rootView;
        this.locationNavHost = locationNavHost;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLocationHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLocationHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, and the explicit addView below attaches only on
        // request. A true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_location_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one child is required, so the exception, if thrown, always names locationNavHost. A
     * root that is not a ConstraintLayout fails on the cast instead.
     */
    public static ActivityLocationHostBinding bind(View rootView) {
        int id = R.id.locationNavHost;
        FragmentContainerView locationNavHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (locationNavHost != null) {
            return new ActivityLocationHostBinding((ConstraintLayout) rootView, locationNavHost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
