/*
 * Binds the eight child views of one item_order_summary row, plus its LinearLayout root, to typed
 * fields. Both inflate overloads inflate R.layout.item_order_summary and hand the result to bind.
 * bind resolves itemImage, itemName, modifierList, notes, notesLayout, qtyTextView, totalPrice and
 * variantSize in that order. It returns a binding only when all eight are present; otherwise it
 * throws a NullPointerException naming the first absent view.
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
 * Typed handles to the views of R.layout.item_order_summary: one cart item in the order summary.
 */
public final class ItemOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView modifierList;

  @NonNull
  public final TextView notes;

  /**
   * A LinearLayout in its own right, distinct from the notes TextView. Both ids must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final TextView qtyTextView;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView variantSize;

  private ItemOrderSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage, @NonNull TextView itemName, @NonNull TextView modifierList, @NonNull TextView notes, @NonNull LinearLayout notesLayout, @NonNull TextView qtyTextView, @NonNull TextView totalPrice, @NonNull TextView variantSize) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.modifierList = modifierList;
    this.notes = notes;
    this.notesLayout = notesLayout;
    this.qtyTextView = qtyTextView;
    this.totalPrice = totalPrice;
    this.variantSize = variantSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here. Adding to parent is the separate step
    // below, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.itemImage;
      // Lookups run in field order, and each one that fails breaks out at once without trying the
      // rest.
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.modifierList;
      TextView modifierList = ViewBindings.findChildViewById(rootView, id);
      if (modifierList == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notesLayout;
      // The result is cast to LinearLayout on assignment, so a different view class under
      // notesLayout throws ClassCastException instead of counting as missing.
      LinearLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.qtyTextView;
      TextView qtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (qtyTextView == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.variantSize;
      TextView variantSize = ViewBindings.findChildViewById(rootView, id);
      if (variantSize == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed. rootView must be a LinearLayout for the
      // cast.
      return new ItemOrderSummaryBinding((LinearLayout) rootView, itemImage, itemName, modifierList, notes, notesLayout, qtyTextView, totalPrice, variantSize);
    }
    // If both notes and notesLayout are missing, the message names notes, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
