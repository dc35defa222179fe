/*
 * Binds one row layout, a ConstraintLayout with two text views and a reorder button. inflate
 * passes the inflated row to bind. bind looks up the three children, reuses the root as
 * rootLayout, and throws naming the first child missing.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.item_active_order, a row of the home screen's order-again
 * list. The root is rootLayout itself.
 */
public final class ItemActiveOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderItems;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final Button reorderButton;

  /**
   * Same object as the private root. bind fills it by casting rootView, not by searching, because
   * the lookup covers only views below the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemActiveOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderItems,
      @NonNull TextView orderTotal, @NonNull Button reorderButton,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.orderItems = orderItems;
    this.orderTotal = orderTotal;
    this.reorderButton = reorderButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the row layout params from parent without
    // adding it. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_active_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveOrderBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so after a break it is the missing one.
    int id;
    missingId: {
      // Checks run orderItems, orderTotal, reorderButton. The first one absent stops the search
      // and is the one reported.
      id = R.id.orderItems;
      TextView orderItems = ViewBindings.findChildViewById(rootView, id);
      if (orderItems == null) {
        break missingId;
      }

      id = R.id.orderTotal;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.reorderButton;
      Button reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the row's root is not a ConstraintLayout, before
      // the constructor's identical cast is reached.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemActiveOrderBinding((ConstraintLayout) rootView, orderItems, orderTotal,
          reorderButton, rootLayout);
    }
    // id holds the failed lookup's id, turned here into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
