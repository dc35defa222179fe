/*
 * Binds the ovo_payment_dialog layout, whose root is a CardView, to five typed child views: two
 * images, two text views and one MaterialButton. inflate builds the layout and hands the root to
 * bind. bind resolves each ID in the order written. It returns a new instance only when all are
 * present, and otherwise throws NullPointerException naming the first absent ID.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tormerio.android.R;

public final class OvoPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView ovoIcon;

  @NonNull
  public final TextView ovoLabel;

  @NonNull
  public final TextView ovoWarning;

  @NonNull
  public final MaterialButton positiveButton;

  private OvoPaymentDialogBinding(@NonNull CardView rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView ovoIcon, @NonNull TextView ovoLabel, @NonNull TextView ovoWarning,
      @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.ovoIcon = ovoIcon;
    this.ovoLabel = ovoLabel;
    this.ovoWarning = ovoWarning;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OvoPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OvoPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so it returns the layout's root for bind. Attaching
    // happens through addView only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.ovo_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvoPaymentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still set to its ID. For example, if
    // ovoLabel is absent, closeIcon and ovoIcon are found, the error names the ovoLabel ID, and
    // ovoWarning and positiveButton go unchecked.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ovoIcon;
      ImageView ovoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ovoIcon == null) {
        break missingId;
      }

      id = R.id.ovoLabel;
      TextView ovoLabel = ViewBindings.findChildViewById(rootView, id);
      if (ovoLabel == null) {
        break missingId;
      }

      id = R.id.ovoWarning;
      TextView ovoWarning = ViewBindings.findChildViewById(rootView, id);
      if (ovoWarning == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast to CardView runs only after every child is found. A root of another type fails
      // here with ClassCastException instead of the missing-view message.
      return new OvoPaymentDialogBinding((CardView) rootView, closeIcon, ovoIcon, ovoLabel,
          ovoWarning, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
