/*
 * Binds the main screen layout: a bottom navigation bar, a fragment container for navigation and
 * two image buttons. inflate builds the tree and delegates to bind. bind resolves the four
 * children in a fixed order and wraps them with the ConstraintLayout root. Every field is final,
 * so a binding always reflects the single tree it was built from.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tormerio.android.R;

public final class ActivityMainBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigationView;
    public final FragmentContainerView mainNavigationHost;
    public final ImageButton myQrButtonNavigation;
    public final ImageButton productButtonNavigation;
    private final ConstraintLayout rootView;

    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigationView, FragmentContainerView mainNavigationHost, ImageButton myQrButtonNavigation, ImageButton productButtonNavigation) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.mainNavigationHost = mainNavigationHost;
        this.myQrButtonNavigation = myQrButtonNavigation;
        this.productButtonNavigation = productButtonNavigation;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout parameters. The view
        // joins parent only through the addView call below, and only when attachToParent is true,
        // so a null parent is acceptable only with false.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups is bottomNavigationView, mainNavigationHost, myQrButtonNavigation,
     * productButtonNavigation, and each runs only if the previous one succeeded. Because id is
     * updated before each lookup, a failure reports the first missing view. If the navigation bar
     * and host are present but the QR button is absent, the product button is never searched and
     * the message names myQrButtonNavigation.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationView != null) {
            id = R.id.mainNavigationHost;
            FragmentContainerView mainNavigationHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (mainNavigationHost != null) {
                id = R.id.myQrButtonNavigation;
                ImageButton myQrButtonNavigation = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (myQrButtonNavigation != null) {
                    id = R.id.productButtonNavigation;
                    ImageButton productButtonNavigation = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (productButtonNavigation != null) {
                        // All four children are non-null at this point, so callers can use the
                        // public fields without null checks.
                        return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, mainNavigationHost, myQrButtonNavigation, productButtonNavigation);
                    }
                }
            }
        }
        // Converting the id to its resource name makes the crash message readable. It is thrown as
        // a NullPointerException rather than returning a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
