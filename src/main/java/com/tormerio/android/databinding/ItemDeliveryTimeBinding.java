/*
 * Binds the item_delivery_time layout, rooted in a RelativeLayout, to two views: a text view and a
 * MaterialCardView. Callers obtain a binding from inflate, which passes the new root to bind, or
 * call bind on an existing root. bind returns a binding only when both ids are found and otherwise
 * throws naming the missing one.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class ItemDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so radio-button methods such as setChecked are not available through this
   * field without a cast.
   */
  @NonNull
  public final TextView deliveryTimeRadioButton;

  @NonNull
  public final MaterialCardView selectedTimeLayout;

  private ItemDeliveryTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deliveryTimeRadioButton, @NonNull MaterialCardView selectedTimeLayout) {
    this.rootView = rootView;
    this.deliveryTimeRadioButton = deliveryTimeRadioButton;
    this.selectedTimeLayout = selectedTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters suited to that
    // parent, while still returning the root itself for bind. An attachToParent of true needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.deliveryTimeRadioButton;
      TextView deliveryTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeRadioButton == null) {
        break missingId;
      }

      // Reached only if deliveryTimeRadioButton was found. If both views are missing, the message
      // names deliveryTimeRadioButton.
      id = R.id.selectedTimeLayout;
      MaterialCardView selectedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedTimeLayout == null) {
        break missingId;
      }

      return new ItemDeliveryTimeBinding((RelativeLayout) rootView, deliveryTimeRadioButton,
          selectedTimeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
