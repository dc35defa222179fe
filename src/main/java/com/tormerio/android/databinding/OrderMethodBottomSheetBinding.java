/*
 * Binds the order_method_bottom_sheet layout, whose ConstraintLayout root holds several buttons, a
 * title, an indicator layout, a schedule type container and a Barrier. inflate builds the layout
 * and feeds the root to bind. bind resolves the eight required children in a fixed order, so a
 * binding either has every view or is not created. A failed lookup throws a NullPointerException
 * carrying the missing id's resource name.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tormerio.android.R;

public final class OrderMethodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetIndicator;

  /**
   * Declared as ImageButton here, unlike the ImageView of the same id in
   * OrderConfirmationDialogBinding; each binding casts to its own type.
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * A Barrier is a ConstraintLayout helper view; it must still exist in the layout, since bind
   * treats it as required.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final MaterialButton orderNowButton;

  @NonNull
  public final MaterialButton orderScheduleButton;

  @NonNull
  public final LinearLayout scheduleTypeLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private constructor whose only caller is bind, which passes the root cast to ConstraintLayout
   * along with views already checked for null.
   */
  private OrderMethodBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomSheetIndicator, @NonNull ImageButton closeButton,
      @NonNull Barrier headerBarrier, @NonNull MaterialButton orderNowButton,
      @NonNull MaterialButton orderScheduleButton, @NonNull LinearLayout scheduleTypeLayout,
      @NonNull MaterialButton submitButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.closeButton = closeButton;
    this.headerBarrier = headerBarrier;
    this.orderNowButton = orderNowButton;
    this.orderScheduleButton = orderScheduleButton;
    this.scheduleTypeLayout = scheduleTypeLayout;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the inflated layout and not parent, even when attachToParent
   * is true, since attaching happens afterward through addView.
   */
  @NonNull
  public static OrderMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_method_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMethodBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    // Lookups follow the field order, which decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.bottomSheetIndicator;
      RelativeLayout bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.orderNowButton;
      MaterialButton orderNowButton = ViewBindings.findChildViewById(rootView, id);
      if (orderNowButton == null) {
        break missingId;
      }

      id = R.id.orderScheduleButton;
      MaterialButton orderScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (orderScheduleButton == null) {
        break missingId;
      }

      id = R.id.scheduleTypeLayout;
      LinearLayout scheduleTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new OrderMethodBottomSheetBinding((ConstraintLayout) rootView, bottomSheetIndicator,
          closeButton, headerBarrier, orderNowButton, orderScheduleButton, scheduleTypeLayout,
          submitButton, titleTextView);
    }
    // Runs only after a break, when id holds the last id assigned, for example R.id.submitButton
    // when only that view is absent; getResourceName then renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
