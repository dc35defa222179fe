/*
 * Holds typed references to the three child views of the item_card layout and to its LinearLayout
 * root. Both inflate overloads build the view tree from R.layout.item_card and pass it to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. A missing view makes bind throw a NullPointerException that names that view's
 * resource, so no field of a built binding is null.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.item_card: a saved credit card with its use button.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditCardNumberTextView;

  @NonNull
  public final TextView creditCardTypeTextView;

  @NonNull
  public final MaterialButton useButton;

  private ItemCardBinding(@NonNull LinearLayout rootView, @NonNull TextView creditCardNumberTextView, @NonNull TextView creditCardTypeTextView, @NonNull MaterialButton useButton) {
    this.rootView = rootView;
    this.creditCardNumberTextView = creditCardNumberTextView;
    this.creditCardTypeTextView = creditCardTypeTextView;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take its layout params from it. Attaching is done
    // by the check below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.creditCardNumberTextView;
      // findChildViewById searches the views below rootView, so each required id must belong to a
      // descendant of the root.
      TextView creditCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberTextView == null) {
        break missingId;
      }

      id = R.id.creditCardTypeTextView;
      TextView creditCardTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTypeTextView == null) {
        break missingId;
      }

      id = R.id.useButton;
      MaterialButton useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCardBinding((LinearLayout) rootView, creditCardNumberTextView, creditCardTypeTextView, useButton);
    }
    // id still holds the id that failed, because every failed lookup breaks out right after
    // assigning it. getResourceName turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
