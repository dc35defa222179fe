/*
 * Binds the item_edit_cart_item layout, rooted in a LinearLayout, to seven views: a card, the
 * itemNameTextView, itemModifierTextView and itemPriceTextView text views, two image views and a
 * quantity text view. inflate builds the view tree and passes its root to bind. bind searches that
 * root for each id in a fixed order and constructs the binding only when all seven are found. The
 * first id not found stops the search and is named in a thrown NullPointerException.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class ItemEditCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView editButtonLayout;

  @NonNull
  public final TextView itemModifierTextView;

  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final TextView itemPriceTextView;

  /**
   * The quantity controls are plain ImageViews. Nothing in this class sets listeners, so any click
   * handling has to be attached by the caller.
   */
  @NonNull
  public final ImageView qtyDecrement;

  @NonNull
  public final ImageView qtyIncrement;

  @NonNull
  public final TextView qtyTextView;

  /**
   * Private and reached only from bind, so no instance exists with a missing view.
   */
  private ItemEditCartItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView editButtonLayout, @NonNull TextView itemModifierTextView,
      @NonNull TextView itemNameTextView, @NonNull TextView itemPriceTextView,
      @NonNull ImageView qtyDecrement, @NonNull ImageView qtyIncrement,
      @NonNull TextView qtyTextView) {
    this.rootView = rootView;
    this.editButtonLayout = editButtonLayout;
    this.itemModifierTextView = itemModifierTextView;
    this.itemNameTextView = itemNameTextView;
    this.itemPriceTextView = itemPriceTextView;
    this.qtyDecrement = qtyDecrement;
    this.qtyIncrement = qtyIncrement;
    this.qtyTextView = qtyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root lacks parent-specific layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. When attachToParent is
    // true, the code adds the root to the parent itself, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_edit_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCartItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.editButtonLayout;
      MaterialCardView editButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editButtonLayout == null) {
        break missingId;
      }

      id = R.id.itemModifierTextView;
      TextView itemModifierTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemModifierTextView == null) {
        break missingId;
      }

      id = R.id.itemNameTextView;
      TextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.itemPriceTextView;
      TextView itemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTextView == null) {
        break missingId;
      }

      // The quantity views are checked after the three text views. A layout missing both
      // itemPriceTextView and qtyTextView reports itemPriceTextView.
      id = R.id.qtyDecrement;
      ImageView qtyDecrement = ViewBindings.findChildViewById(rootView, id);
      if (qtyDecrement == null) {
        break missingId;
      }

      id = R.id.qtyIncrement;
      ImageView qtyIncrement = ViewBindings.findChildViewById(rootView, id);
      if (qtyIncrement == null) {
        break missingId;
      }

      id = R.id.qtyTextView;
      TextView qtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (qtyTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all seven lookups pass, so a layout with a
      // different root type fails here with ClassCastException.
      return new ItemEditCartItemBinding((LinearLayout) rootView, editButtonLayout,
          itemModifierTextView, itemNameTextView, itemPriceTextView, qtyDecrement, qtyIncrement,
          qtyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
