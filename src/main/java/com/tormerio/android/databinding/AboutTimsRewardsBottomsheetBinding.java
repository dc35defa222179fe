/*
 * Binds a second bottom sheet layout whose children have the same ids and types as the membership
 * sheet: indicator, close button, barrier and title. Only the inflated layout resource differs.
 * inflate builds the view tree and delegates to bind. bind resolves each child in turn and fails
 * on the first one it cannot find.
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

public final class AboutTimsRewardsBottomsheetBinding implements ViewBinding {
    public final RelativeLayout bottomSheetIndicator;
    public final ImageButton closeButton;
    public final Barrier headerBarrier;
    private final ConstraintLayout rootView;
    public final TextView titleHeaderTextView;

    private AboutTimsRewardsBottomsheetBinding(ConstraintLayout rootView, RelativeLayout bottomSheetIndicator, ImageButton closeButton, Barrier headerBarrier, TextView titleHeaderTextView) {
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

    public static AboutTimsRewardsBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutTimsRewardsBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for its layout parameters. Adding to parent happens
        // separately and only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.about_tims_rewards_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view gates the next lookup. Because id always holds the id being searched, the
     * error path below can report exactly the first missing child. If the title alone is missing,
     * the message carries the titleHeaderTextView resource name.
     */
    public static AboutTimsRewardsBottomsheetBinding bind(View rootView) {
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
                        // The cast assumes the layout's top-level element is a ConstraintLayout.
                        // Any other root type throws ClassCastException instead of the
                        // missing-view exception.
                        return new AboutTimsRewardsBottomsheetBinding((ConstraintLayout) rootView, bottomSheetIndicator, closeButton, headerBarrier, titleHeaderTextView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
