/*
 * Binds the views of the fragment_delete_account layout to typed fields. bind looks up eight
 * children by id and also exposes the root itself a second time as swipeRefresh. Both inflate
 * overloads delegate to bind. bind either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tormerio.android.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton backToHomeButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final ImageView iconDeleteAccount;

  /**
   * Same object as rootView and as the result of getRoot. It is never looked up, so it can never
   * be the cause of a missing-view error.
   */
  @NonNull
  public final CoordinatorLayout swipeRefresh;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private and called only from bind. rootView and swipeRefresh receive the same instance there.
   */
  private FragmentDeleteAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton backToHomeButton,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton deleteAccountButton,
      @NonNull ImageView iconDeleteAccount, @NonNull CoordinatorLayout swipeRefresh,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTextView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backToHomeButton = backToHomeButton;
    this.cancelButton = cancelButton;
    this.deleteAccountButton = deleteAccountButton;
    this.iconDeleteAccount = iconDeleteAccount;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because the parent is dereferenced to
   * add the root.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which bind
    // needs. Attaching, when wanted, happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first absent id stops the method. With both cancelButton
   * and toolbar missing, for example, cancelButton is the one reported.
   */
  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backToHomeButton;
      MaterialButton backToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (backToHomeButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      MaterialButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.iconDeleteAccount;
      ImageView iconDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (iconDeleteAccount == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, because findChildViewById skips the
      // root view itself. This cast runs after iconDeleteAccount is checked, so a root that is not
      // a CoordinatorLayout throws ClassCastException even if a later view is also absent.
      CoordinatorLayout swipeRefresh = (CoordinatorLayout) rootView;

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as swipeRefresh.
      return new FragmentDeleteAccountBinding((CoordinatorLayout) rootView, appBar, backToHomeButton,
          cancelButton, deleteAccountButton, iconDeleteAccount, swipeRefresh, titleLayout,
          titleTextView, toolbar);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
