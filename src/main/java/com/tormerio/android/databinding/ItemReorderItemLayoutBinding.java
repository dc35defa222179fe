/*
 * Binds the item_reorder_item_layout view: a RelativeLayout root holding an item name text and a
 * subtotal text. inflate builds the tree and passes its root to bind, which looks up both children
 * by id. bind returns a binding whose fields never change, or throws naming the first id it could
 * not find.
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

import com.tormerio.android.R;

public final class ItemReorderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final TextView subtotalTextView;

  /**
   * Private, so every instance comes from bind after both lookups succeeded.
   */
  private ItemReorderItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemNameTextView, @NonNull TextView subtotalTextView) {
    this.rootView = rootView;
    this.itemNameTextView = itemNameTextView;
    this.subtotalTextView = subtotalTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReorderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReorderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this row's root, not the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_reorder_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated item_reorder_item_layout tree, such as a row view being reused; the
   * root must be a RelativeLayout or the cast at construction throws.
   */
  @NonNull
  public static ItemReorderItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // itemNameTextView is checked first, so when both texts are missing the error names
    // itemNameTextView.
    missingId: {
      id = R.id.itemNameTextView;
      TextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.subtotalTextView;
      TextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the passed root becomes getRoot's value.
      return new ItemReorderItemLayoutBinding((RelativeLayout) rootView, itemNameTextView,
          subtotalTextView);
    }
    // Runs only after a break, with id holding the missing view's id, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
