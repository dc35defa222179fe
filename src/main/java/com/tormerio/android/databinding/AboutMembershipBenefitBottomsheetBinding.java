/*
 * Binds a bottom sheet layout with a drag indicator, a close button, a header barrier and a title
 * text view. A caller can inflate the layout through inflate, which hands the new root to bind, or
 * can pass an already inflated root straight to bind. Either way, bind looks up the four children
 * by id and keeps them in final fields next to the root.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

public final class AboutMembershipBenefitBottomsheetBinding implements ViewBinding {
    public final RelativeLayout bottomSheetIndicator;
    public final ImageButton closeButton;
    public final Barrier headerBarrier;
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView titleHeaderTextView;

    private AboutMembershipBenefitBottomsheetBinding(ConstraintLayout rootView, RelativeLayout bottomSheetIndicator, ImageButton closeButton, Barrier headerBarrier, TextView titleHeaderTextView) {
        this.rootView = rootView;
        this.bottomSheetIndicator = bottomSheetIndicator;
        this.closeButton = closeButton;
        this.headerBarrier = headerBarrier;
        this.titleHeaderTextView = titleHeaderTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AboutMembershipBenefitBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutMembershipBenefitBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater take layout parameters from parent without attaching the
        // view. Attaching is done by hand below only when asked, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.about_membership_benefit_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order, and id is reassigned before each one. When a lookup
     * returns null, control falls out of the nested ifs with id still naming that view. For
     * example, if the indicator and close button are found but the barrier is not, the exception
     * names headerBarrier.
     */
    public static AboutMembershipBenefitBottomsheetBinding bind(View rootView) {
        int id = R.id.bottomSheetIndicator;
        RelativeLayout bottomSheetIndicator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetIndicator != null) {
            id = R.id.closeButton;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.headerBarrier;
                Barrier headerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                if (headerBarrier != null) {
                    id = R.id.titleHeaderTextView;
                    TextView titleHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleHeaderTextView != null) {
                        // Reached only when all four children were found. The root is cast to
                        // ConstraintLayout, so a root of any other type fails here with a
                        // ClassCastException.
                        return new AboutMembershipBenefitBottomsheetBinding((ConstraintLayout) rootView, bottomSheetIndicator, closeButton, headerBarrier, titleHeaderTextView);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable view name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
