/*
 * Binds a bottom sheet used to start an order. It shows a store's icon, name, address and
 * distance, a title, a header and an OrderTypeSelector, together with an indicator, a close button
 * and a header barrier. inflate builds the tree and hands it to bind. bind resolves all ten
 * children in a fixed order and stops at the first one it cannot find. Once constructed, the
 * binding exposes every child as a non-null public final field, and the ConstraintLayout root is
 * reached through getRoot.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;
import com.tormerio.android.core.customView.OrderTypeSelector;

public final class AddNewOrderBottomSheetBinding implements ViewBinding {
    public final RelativeLayout bottomSheetIndicator;
    public final TextView chooseOrderTypeHeader;
    public final ImageButton closeButton;
    public final Barrier headerBarrier;
    /**
     * A custom view type from the app's customView package, so the bound view must be an
     * OrderTypeSelector or the cast in bind fails.
     */
    public final OrderTypeSelector orderTypeLayout;
    /**
     * Kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * The four store fields hold the separate views for the store's address, distance, icon and
     * name. Each one is required by bind.
     */
    public final TextView storeAddressTextView;
    public final TextView storeDistanceTextView;
    public final ImageView storeIconView;
    public final TextView storeNameTextView;
    public final TextView titleTextView;

    /**
     * Takes the root first and then the ten children in alphabetical field order, which is the
     * same order bind passes them. Swapping two TextView arguments would still compile but would
     * wire the wrong views.
     */
    private AddNewOrderBottomSheetBinding(ConstraintLayout rootView, RelativeLayout bottomSheetIndicator, TextView chooseOrderTypeHeader, ImageButton closeButton, Barrier headerBarrier, OrderTypeSelector orderTypeLayout, TextView storeAddressTextView, TextView storeDistanceTextView, ImageView storeIconView, TextView storeNameTextView, TextView titleTextView) {
        this.rootView = rootView;
        this.bottomSheetIndicator = bottomSheetIndicator;
        this.chooseOrderTypeHeader = chooseOrderTypeHeader;
        this.closeButton = closeButton;
        this.headerBarrier = headerBarrier;
        this.orderTypeLayout = orderTypeLayout;
        this.storeAddressTextView = storeAddressTextView;
        this.storeDistanceTextView = storeDistanceTextView;
        this.storeIconView = storeIconView;
        this.storeNameTextView = storeNameTextView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AddNewOrderBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddNewOrderBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching while still letting parent shape layout
        // parameters. The explicit addView below attaches only when asked, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.add_new_order_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the ten lookups is nested inside the success of the previous one, and id is
     * reassigned just before each lookup. When any lookup returns null, control drops past every
     * remaining if with id still set to that view. For example, if the first five views exist but
     * storeAddressTextView does not, the next four are never searched and the exception names
     * storeAddressTextView.
     */
    public static AddNewOrderBottomSheetBinding bind(View rootView) {
        int id = R.id.bottomSheetIndicator;
        RelativeLayout bottomSheetIndicator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetIndicator != null) {
            id = R.id.chooseOrderTypeHeader;
            TextView chooseOrderTypeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chooseOrderTypeHeader != null) {
                id = R.id.closeButton;
                ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.headerBarrier;
                    Barrier headerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                    if (headerBarrier != null) {
                        id = R.id.orderTypeLayout;
                        // This lookup is cast to OrderTypeSelector. A view with this id of another
                        // class throws ClassCastException here rather than the missing-view
                        // exception.
                        OrderTypeSelector orderTypeLayout = (OrderTypeSelector) ViewBindings.findChildViewById(rootView, id);
                        if (orderTypeLayout != null) {
                            id = R.id.storeAddressTextView;
                            TextView storeAddressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (storeAddressTextView != null) {
                                id = R.id.storeDistanceTextView;
                                TextView storeDistanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (storeDistanceTextView != null) {
                                    id = R.id.storeIconView;
                                    ImageView storeIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (storeIconView != null) {
                                        id = R.id.storeNameTextView;
                                        TextView storeNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (storeNameTextView != null) {
                                            id = R.id.titleTextView;
                                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (titleTextView != null) {
                                                // Reached only when all ten lookups succeeded. The
                                                // root must be a ConstraintLayout for the cast to
                                                // pass.
                                                return new AddNewOrderBottomSheetBinding((ConstraintLayout) rootView, bottomSheetIndicator, chooseOrderTypeHeader, closeButton, headerBarrier, orderTypeLayout, storeAddressTextView, storeDistanceTextView, storeIconView, storeNameTextView, titleTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the first missing child into its full resource name. The
        // result is appended to the message of the NullPointerException thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
