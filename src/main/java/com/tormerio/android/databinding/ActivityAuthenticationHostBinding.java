/*
 * Binds a host layout whose only required child is a fragment container, exposed as
 * loginFragmentNavHost. inflate creates the view tree and passes it to bind. bind finds the
 * container by id and stores it together with the root.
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

public final class ActivityAuthenticationHostBinding implements ViewBinding {
    public final FragmentContainerView loginFragmentNavHost;
    private final ConstraintLayout rootView;

    private ActivityAuthenticationHostBinding(ConstraintLayout rootView, FragmentContainerView loginFragmentNavHost) {
        this.rootView = rootView;
        this.loginFragmentNavHost = loginFragmentNavHost;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAuthenticationHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument overload lands here with a null parent and false, so the view is created
     * unattached and without parent layout parameters. Passing true requires a non-null parent for
     * addView.
     */
    public static ActivityAuthenticationHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_authentication_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, id never changes. A missing container always produces an exception
     * naming loginFragmentNavHost.
     */
    public static ActivityAuthenticationHostBinding bind(View rootView) {
        int id = R.id.loginFragmentNavHost;
        FragmentContainerView loginFragmentNavHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (loginFragmentNavHost != null) {
            return new ActivityAuthenticationHostBinding((ConstraintLayout) rootView, loginFragmentNavHost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
