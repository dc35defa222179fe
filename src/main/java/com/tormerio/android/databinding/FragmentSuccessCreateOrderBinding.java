/*
 * Binds the fragment_success_create_order layout, whose root is a NestedScrollView, to typed
 * fields for its two required views, backToHome and trackButton. inflate builds the layout and
 * passes the root to bind. bind looks up both views, builds the binding when both exist, and
 * otherwise throws an exception naming the missing id.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class FragmentSuccessCreateOrderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView backToHome;

  @NonNull
  public final MaterialCardView trackButton;

  private FragmentSuccessCreateOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView backToHome, @NonNull MaterialCardView trackButton) {
    this.rootView = rootView;
    this.backToHome = backToHome;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout parameters suited to that parent,
    // while the explicit addView below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_success_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessCreateOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.backToHome;
      TextView backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      // Checked after backToHome, so if both views are absent the error names backToHome.
      id = R.id.trackButton;
      MaterialCardView trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentSuccessCreateOrderBinding((NestedScrollView) rootView, backToHome,
          trackButton);
    }
    // getResourceName maps the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
