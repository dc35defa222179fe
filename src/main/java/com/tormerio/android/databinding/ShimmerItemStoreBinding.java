/*
 * Binds the shimmer_item_store layout, a LinearLayout root containing a card with store icon,
 * name, distance and address views. It exposes the same inflate and bind entry points as the other
 * bindings, with bind as the only place where views are resolved. The root also serves as the
 * searchResult field, so one view is reachable both as a field and through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class ShimmerItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView container;

  /**
   * The same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout searchResult;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RelativeLayout storeNameContainer;

  /**
   * Private, so callers must go through inflate or bind, which guarantee that every argument is
   * non-null.
   */
  private ShimmerItemStoreBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView container, @NonNull LinearLayout searchResult,
      @NonNull TextView storeAddress, @NonNull TextView storeDistance, @NonNull ImageView storeIcon,
      @NonNull TextView storeName, @NonNull RelativeLayout storeNameContainer) {
    this.rootView = rootView;
    this.container = container;
    this.searchResult = searchResult;
    this.storeAddress = storeAddress;
    this.storeDistance = storeDistance;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.storeNameContainer = storeNameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand below when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its ID in id and breaks to the exception below.
    missingId: {
      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // searchResult is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only below the root. As a result, binding.searchResult ==
      // binding.getRoot() always holds. No ID check is made here, and a root that is not a
      // LinearLayout throws ClassCastException before the remaining lookups run.
      LinearLayout searchResult = (LinearLayout) rootView;

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeDistance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeNameContainer;
      RelativeLayout storeNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeNameContainer == null) {
        break missingId;
      }

      // The second cast of the same root repeats the one above, so rootView and searchResult end
      // up referencing one view.
      return new ShimmerItemStoreBinding((LinearLayout) rootView, container, searchResult,
          storeAddress, storeDistance, storeIcon, storeName, storeNameContainer);
    }
    // Converts the ID left in id to its resource name so the exception identifies which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
