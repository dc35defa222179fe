/*
 * Turns R.layout.fragment_notification_detail into views and holds the four the notification
 * screen uses: the message text, image, title text and toolbar. inflate builds the view tree and
 * hands it to bind. bind looks up each view by id and passes them to the private constructor, so a
 * binding exists only once all four are found. If any is missing, the NullPointerException names
 * its id instead.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.fragment_notification_detail.
 */
public final class FragmentNotificationDetailBinding implements ViewBinding {
  /**
   * Set from bind's rootView cast to CoordinatorLayout, so a layout with a different root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView notificationImageView;

  @NonNull
  public final TextView notificationTitleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNotificationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView messageTextView, @NonNull ImageView notificationImageView,
      @NonNull TextView notificationTitleTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.notificationImageView = notificationImageView;
    this.notificationTitleTextView = notificationTitleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout's own root layout params are not applied
    // until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. With attach true, inflate would return the parent instead of the
    // layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_notification_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.messageTextView;
      // Searches rootView and its descendants for the id, so a match nested at any depth counts.
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.notificationImageView;
      ImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.notificationTitleTextView;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNotificationDetailBinding((CoordinatorLayout) rootView, messageTextView,
          notificationImageView, notificationTitleTextView, toolbar);
    }
    // getResourceName turns the int id into its "package:type/name" form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
