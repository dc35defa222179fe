/*
 * Provides typed access to the item_store layout: a LinearLayout root with a card, store address,
 * distance, icon and name views, and a container for the name. inflate builds the tree and hands
 * its root to bind. bind resolves five children by id; searchResult is the root itself rather than
 * a child. It returns a binding whose fields never change, or throws naming the first missing id.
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

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A card found by id beneath the root; the name refers to this card, not to the root
   * LinearLayout.
   */
  @NonNull
  public final MaterialCardView container;

  /**
   * Refers to the same object as rootView, so changes made through either field apply to the one
   * root view.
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

  private ItemStoreBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView container,
      @NonNull LinearLayout searchResult, @NonNull TextView storeAddress,
      @NonNull TextView storeDistance, @NonNull ImageView storeIcon, @NonNull TextView storeName,
      @NonNull RelativeLayout storeNameContainer) {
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
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root is returned; when attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree inflated from item_store whose root is a LinearLayout; the cast that sets
   * searchResult throws ClassCastException for any other root, after the container lookup has
   * already succeeded.
   */
  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so after a break id names the failing view; container is checked
    // before storeAddress, so with both missing the message names container.
    missingId: {
      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is needed here because searchResult is the root; the cast runs before the
      // remaining children are searched.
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

      // Reached only after all five lookups succeed; the root is passed twice, once as rootView
      // and once as searchResult.
      return new ItemStoreBinding((LinearLayout) rootView, container, searchResult, storeAddress,
          storeDistance, storeIcon, storeName, storeNameContainer);
    }
    // Runs only after a break; converts the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
