/*
 * Gives typed, final references to six views of the fragment_tier layout: three icons, a progress
 * bar and two text views under a LinearLayout root. inflate turns the layout into a view tree and
 * delegates to bind, and bind is also the entry point for an already inflated tree. bind checks
 * each id in turn. It then either calls the private constructor with every view found or throws a
 * NullPointerException whose message carries the name of the first id that failed.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

public final class FragmentTierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final ProgressBar progressPercentage;

  @NonNull
  public final TextView spendingLabelTextView;

  @NonNull
  public final TextView spendingTextView;

  /**
   * Private, so bind is the only way to create a binding, and every field set here has already
   * passed a null check there.
   */
  private FragmentTierBinding(@NonNull LinearLayout rootView, @NonNull ImageView birthdayIcon,
      @NonNull ImageView deliveryIcon, @NonNull ImageView pointIcon,
      @NonNull ProgressBar progressPercentage, @NonNull TextView spendingLabelTextView,
      @NonNull TextView spendingTextView) {
    this.rootView = rootView;
    this.birthdayIcon = birthdayIcon;
    this.deliveryIcon = deliveryIcon;
    this.pointIcon = pointIcon;
    this.progressPercentage = progressPercentage;
    this.spendingLabelTextView = spendingLabelTextView;
    this.spendingTextView = spendingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTierBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookups as an externally supplied tree, so a layout
    // missing a required id fails here, at inflation time.
    return bind(root);
  }

  @NonNull
  public static FragmentTierBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.birthdayIcon;
      ImageView birthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (birthdayIcon == null) {
        break missingId;
      }

      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.pointIcon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.progressPercentage;
      ProgressBar progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = R.id.spendingLabelTextView;
      TextView spendingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (spendingLabelTextView == null) {
        break missingId;
      }

      id = R.id.spendingTextView;
      TextView spendingTextView = ViewBindings.findChildViewById(rootView, id);
      if (spendingTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout for the cast
      // to succeed.
      return new FragmentTierBinding((LinearLayout) rootView, birthdayIcon, deliveryIcon, pointIcon,
          progressPercentage, spendingLabelTextView, spendingTextView);
    }
    // The message uses the name of the last id assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
