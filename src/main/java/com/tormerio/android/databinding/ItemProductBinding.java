/*
 * Holds typed references to the views of the item_product layout, so callers use fields instead of
 * looking up ids. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * twelve child views by id and fails fast, naming the first one that is absent. Otherwise it wraps
 * them, together with the RelativeLayout root, in one instance whose fields never change.
 * Instances share no state, so a caller inflates or binds once per item view and then reads the
 * fields.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class ItemProductBinding implements ViewBinding {
  /**
   * Set to the view bind received, cast to RelativeLayout; getRoot returns it with that static
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like the other children; a Barrier is a ConstraintLayout helper in the hierarchy
   * rather than visible content, yet bind still requires it.
   */
  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final MaterialCardView editItem;

  @NonNull
  public final TextView initialPrice;

  @NonNull
  public final TextView outOfStockButton;

  @NonNull
  public final MaterialCardView productCardView;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView startingPrice;

  @NonNull
  public final TextView totalItemCount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemProductBinding(@NonNull RelativeLayout rootView, @NonNull Barrier actionBarrier,
      @NonNull ImageView addButton, @NonNull MaterialCardView editItem,
      @NonNull TextView initialPrice, @NonNull TextView outOfStockButton,
      @NonNull MaterialCardView productCardView, @NonNull TextView productDescription,
      @NonNull ImageView productImage, @NonNull LinearLayout productLayout,
      @NonNull TextView productName, @NonNull TextView startingPrice,
      @NonNull TextView totalItemCount) {
    this.rootView = rootView;
    this.actionBarrier = actionBarrier;
    this.addButton = addButton;
    this.editItem = editItem;
    this.initialPrice = initialPrice;
    this.outOfStockButton = outOfStockButton;
    this.productCardView = productCardView;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productLayout = productLayout;
    this.productName = productName;
    this.startingPrice = startingPrice;
    this.totalItemCount = totalItemCount;
  }

  /**
   * Returns the same root that was passed to bind; place this view, not a child, into a parent or
   * list.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the item's own root rather than the parent;
    // parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // Attaching by hand keeps root as the value handed to bind; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from item_product, such as a reused row view; the root must
   * be a RelativeLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id holds the id that failed. Lookups
    // run in a fixed order: if addButton and productName were both missing, the message names
    // addButton, which is checked earlier.
    missingId: {
      id = R.id.actionBarrier;
      Barrier actionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.editItem;
      MaterialCardView editItem = ViewBindings.findChildViewById(rootView, id);
      if (editItem == null) {
        break missingId;
      }

      id = R.id.initialPrice;
      TextView initialPrice = ViewBindings.findChildViewById(rootView, id);
      if (initialPrice == null) {
        break missingId;
      }

      id = R.id.outOfStockButton;
      TextView outOfStockButton = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockButton == null) {
        break missingId;
      }

      id = R.id.productCardView;
      MaterialCardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productLayout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.startingPrice;
      TextView startingPrice = ViewBindings.findChildViewById(rootView, id);
      if (startingPrice == null) {
        break missingId;
      }

      id = R.id.totalItemCount;
      TextView totalItemCount = ViewBindings.findChildViewById(rootView, id);
      if (totalItemCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, so every field of the new binding is
      // non-null.
      return new ItemProductBinding((RelativeLayout) rootView, actionBarrier, addButton, editItem,
          initialPrice, outOfStockButton, productCardView, productDescription, productImage,
          productLayout, productName, startingPrice, totalItemCount);
    }
    // Runs only after a break; turns the numeric id into its full resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
