/*
 * Binds the order_confirmation_dialog layout, a RelativeLayout root holding text views, a store
 * card, a close icon and two buttons. Callers get a binding from inflate or bind and then read the
 * public fields. The fields are final and set once, so a binding stays tied to the views of one
 * inflated tree. bind resolves seven ids in alphabetical order and throws on the first missing
 * one, naming its resource.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class OrderConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Typed as ImageView rather than a button class; if the view under this id is not assignable to
   * ImageView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialCardView storeCardView;

  @NonNull
  public final TextView storeNameTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; instances come only from bind after every view is found, so each field is non-null.
   */
  private OrderConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull ImageView closeButton,
      @NonNull MaterialButton confirmButton, @NonNull TextView descriptionTextView,
      @NonNull MaterialCardView storeCardView, @NonNull TextView storeNameTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
    this.storeCardView = storeCardView;
    this.storeNameTextView = storeNameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static OrderConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      // R.id names such as closeButton and titleTextView are also used in
      // OrderMethodBottomSheetBinding; lookups are scoped to rootView, so each binding finds its
      // own views.
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.storeCardView;
      MaterialCardView storeCardView = ViewBindings.findChildViewById(rootView, id);
      if (storeCardView == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new OrderConfirmationDialogBinding((RelativeLayout) rootView, cancelButton, closeButton,
          confirmButton, descriptionTextView, storeCardView, storeNameTextView, titleTextView);
    }
    // Example: a layout lacking storeNameTextView passes the first five lookups and leaves id set
    // to R.id.storeNameTextView, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
