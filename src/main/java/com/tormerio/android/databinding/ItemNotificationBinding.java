/*
 * Binds a notification row: a linear root holding the date text, the icon and the title text, each
 * found once by id. Both inflate overloads end in bind. bind checks the three children in the
 * order date, icon, title and throws on the first one that is absent.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Date of the notification
   */
  @NonNull
  public final TextView notificationDateTextView;

  /**
   * Icon for the notification
   */
  @NonNull
  public final ImageView notificationIcon;

  /**
   * Title for the notification
   */
  @NonNull
  public final TextView notificationTitleTextView;

  /**
   * The constructor is private, so instances come only from bind, which has checked that every
   * argument is non-null before calling here.
   */
  private ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationDateTextView, @NonNull ImageView notificationIcon,
      @NonNull TextView notificationTitleTextView) {
    this.rootView = rootView;
    this.notificationDateTextView = notificationDateTextView;
    this.notificationIcon = notificationIcon;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params while returning
    // the row root itself rather than parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any break skips the return and lands on the throw,
    // with id naming the view that was just looked up.
    missingId: {
      id = R.id.notificationDateTextView;
      TextView notificationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationDateTextView == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationTitleTextView;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's outer element to be a LinearLayout; a different root
      // type throws ClassCastException here instead of the missing-view error.
      return new ItemNotificationBinding((LinearLayout) rootView, notificationDateTextView,
          notificationIcon, notificationTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
