/*
 * Binds the voucher list layout, a ConstraintLayout holding a placeholder group, a swipe-refresh
 * container, a toolbar and the voucher list. inflate hands the inflated root to bind, which checks
 * the four ids in order and builds the binding or throws for the first one missing.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.fragment_voucher_index.
 */
public final class FragmentVoucherIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so the
   * placeholder views can be shown or hidden together.
   */
  @NonNull
  public final Group placeholderGroup;

  /**
   * Found here as a child, unlike the reward layout, where the refresh container is the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView voucherRecyclerView;

  private FragmentVoucherIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group placeholderGroup, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView voucherRecyclerView) {
    this.rootView = rootView;
    this.placeholderGroup = placeholderGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.voucherRecyclerView = voucherRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the ConstraintLayout root. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_voucher_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks fixes which id is reported when several are missing: placeholderGroup
      // first, voucherRecyclerView last.
      id = R.id.placeholderGroup;
      Group placeholderGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGroup == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voucherRecyclerView;
      RecyclerView voucherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voucherRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentVoucherIndexBinding((ConstraintLayout) rootView, placeholderGroup,
          swipeRefreshLayout, toolbar, voucherRecyclerView);
    }
    // getResourceName turns the failing id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
