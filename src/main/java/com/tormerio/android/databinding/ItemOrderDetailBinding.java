/*
 * Binds the seven child views of one item_order_detail row to typed fields: six TextViews and the
 * productImage ImageView, under a LinearLayout root. The inflate overloads create the tree from
 * R.layout.item_order_detail and call bind. bind resolves itemName through variantSize in a fixed
 * order and builds the binding only when every view exists. On the first absent view, bind stops
 * and throws a NullPointerException naming that view's resource.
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
import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.item_order_detail: one item of a placed order.
 */
public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNotes;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQty;

  @NonNull
  public final TextView modifierItems;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView variantSize;

  private ItemOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName, @NonNull TextView itemNotes, @NonNull TextView itemPrice, @NonNull TextView itemQty, @NonNull TextView modifierItems, @NonNull ImageView productImage, @NonNull TextView variantSize) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNotes = itemNotes;
    this.itemPrice = itemPrice;
    this.itemQty = itemQty;
    this.modifierItems = modifierItems;
    this.productImage = productImage;
    this.variantSize = variantSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root is not in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so a failed lookup can break out with the id
      // still set.
      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemNotes;
      TextView itemNotes = ViewBindings.findChildViewById(rootView, id);
      if (itemNotes == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemQty;
      TextView itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
        break missingId;
      }

      id = R.id.modifierItems;
      TextView modifierItems = ViewBindings.findChildViewById(rootView, id);
      if (modifierItems == null) {
        break missingId;
      }

      id = R.id.productImage;
      // The generic lookup result is cast to ImageView at this assignment. A view of another class
      // under this id therefore throws ClassCastException here, rather than being reported as
      // missing.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.variantSize;
      TextView variantSize = ViewBindings.findChildViewById(rootView, id);
      if (variantSize == null) {
        break missingId;
      }

      // Every required view was found; the cast needs rootView to be a LinearLayout.
      return new ItemOrderDetailBinding((LinearLayout) rootView, itemName, itemNotes, itemPrice, itemQty, modifierItems, productImage, variantSize);
    }
    // The resource name gives the full package:type/entry form, so a missing itemQty is reported
    // under its own entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
