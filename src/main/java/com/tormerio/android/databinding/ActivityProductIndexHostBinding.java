/*
 * Wraps a host layout that has no child views with ids, so the binding holds only its
 * ConstraintLayout root.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormerio.android.R;

public final class ActivityProductIndexHostBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityProductIndexHostBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityProductIndexHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProductIndexHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. The view is added to parent only when attachToParent is
        // true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_product_index_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookups happen here. The only check is for a null root, reported with just the parameter
     * name as the message. A non-null root that is not a ConstraintLayout fails on the cast.
     */
    public static ActivityProductIndexHostBinding bind(View rootView) {
        if (rootView != null) {
            return new ActivityProductIndexHostBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
