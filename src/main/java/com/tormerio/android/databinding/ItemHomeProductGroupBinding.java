/*
 * Binds the item_home_product_group layout, rooted in a ConstraintLayout, to a card, an image, two
 * text views and a RelativeLayout, and also exposes the root itself as rootLayout. inflate passes
 * the new root to bind. bind looks up five ids in order, stores the root under rootLayout without
 * a lookup, and throws naming the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class ItemHomeProductGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView productCardView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Holds the same object as rootView and getRoot, taken from the root directly rather than
   * searched for.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout soldOutLayout;

  private ItemHomeProductGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView productCardView, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout soldOutLayout) {
    this.rootView = rootView;
    this.productCardView = productCardView;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.rootLayout = rootLayout;
    this.soldOutLayout = soldOutLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root with layout parameters suited to the parent. Adding it to the parent
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductGroupBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.productCardView;
      MaterialCardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // Assigned from the root instead of from a lookup, so no missing-id check applies and
      // rootLayout is the same object as getRoot() on every instance. The cast here means a root
      // that is not a ConstraintLayout fails with ClassCastException before soldOutLayout is even
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Checked last. A layout missing both productName and soldOutLayout reports productName.
      id = R.id.soldOutLayout;
      RelativeLayout soldOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLayout == null) {
        break missingId;
      }

      return new ItemHomeProductGroupBinding((ConstraintLayout) rootView, productCardView,
          productImage, productName, productPrice, rootLayout, soldOutLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
