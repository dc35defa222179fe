/*
 * Turns R.layout.fragment_notification_index into views and keeps the placeholder group, the list
 * and the toolbar. inflate passes the new tree to bind, and bind checks the three ids in that
 * order before calling the private constructor. A binding therefore never holds a missing view; if
 * any lookup fails, bind throws instead.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.fragment_notification_index.
 */
public final class FragmentNotificationIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which only holds references to other views. Its visibility applies
   * to every view it references, so the placeholder can be shown or hidden as a whole.
   */
  @NonNull
  public final Group placeholderGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNotificationIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group placeholderGroup, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.placeholderGroup = placeholderGroup;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.fragment_notification_index, parent, false);
    if (attachToParent) {
      // addView is reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.placeholderGroup;
      Group placeholderGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGroup == null) {
        break missingId;
      }

      // If placeholderGroup was missing, this lookup never runs: the first missing id in the order
      // placeholderGroup, recyclerView, toolbar is the one reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentNotificationIndexBinding((ConstraintLayout) rootView, placeholderGroup,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only the toolbar missing, id still holds R.id.toolbar here and the message
    // names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
