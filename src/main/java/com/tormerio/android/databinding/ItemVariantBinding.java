/*
 * Holds typed references to the views of the item_variant layout so callers can reach them without
 * repeated lookups. A binding comes either from inflate, which builds the layout and hands its
 * root to bind, or from bind called directly on an already inflated root. bind finds each required
 * child by id and either returns a fully populated binding or throws, naming the first id it could
 * not find. The root must be a MaterialCardView, and that same view also serves as
 * variantContainer.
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

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class ItemVariantBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView sizeIcon;

  @NonNull
  public final RelativeLayout soldOutLayout;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot refer to one
   * card.
   */
  @NonNull
  public final MaterialCardView variantContainer;

  @NonNull
  public final TextView variantInitialPrice;

  @NonNull
  public final TextView variantName;

  @NonNull
  public final TextView variantPrice;

  private ItemVariantBinding(@NonNull MaterialCardView rootView, @NonNull ImageView sizeIcon,
      @NonNull RelativeLayout soldOutLayout, @NonNull MaterialCardView variantContainer,
      @NonNull TextView variantInitialPrice, @NonNull TextView variantName,
      @NonNull TextView variantPrice) {
    this.rootView = rootView;
    this.sizeIcon = sizeIcon;
    this.soldOutLayout = soldOutLayout;
    this.variantContainer = variantContainer;
    this.variantInitialPrice = variantInitialPrice;
    this.variantName = variantName;
    this.variantPrice = variantPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater even when not attaching, so the root's layout params are
   * built for that parent's type. Attaching is then done by addView, which needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = R.id.sizeIcon;
      ImageView sizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sizeIcon == null) {
        break missingId;
      }

      id = R.id.soldOutLayout;
      RelativeLayout soldOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLayout == null) {
        break missingId;
      }

      // The root itself is taken as the container, so a root that is not a MaterialCardView fails
      // with ClassCastException here, before the remaining lookups run.
      MaterialCardView variantContainer = (MaterialCardView) rootView;

      id = R.id.variantInitialPrice;
      TextView variantInitialPrice = ViewBindings.findChildViewById(rootView, id);
      if (variantInitialPrice == null) {
        break missingId;
      }

      id = R.id.variantName;
      TextView variantName = ViewBindings.findChildViewById(rootView, id);
      if (variantName == null) {
        break missingId;
      }

      id = R.id.variantPrice;
      TextView variantPrice = ViewBindings.findChildViewById(rootView, id);
      if (variantPrice == null) {
        break missingId;
      }

      return new ItemVariantBinding((MaterialCardView) rootView, sizeIcon, soldOutLayout,
          variantContainer, variantInitialPrice, variantName, variantPrice);
    }
    // Example: if variantName is absent, id still holds R.id.variantName from its last assignment,
    // so the message names that resource and not an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
