/*
 * Holds typed, final references to the views of the fragment_store_index layout, so callers can
 * reach them without repeated id lookups. A caller gets an instance from one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or from bind directly when the view
 * tree already exists. bind looks up the eleven required child views in a fixed order. It then
 * either builds the binding or throws an exception naming the first id it could not find. Every
 * reference is set once, in the private constructor, so a binding always matches the tree it was
 * built from.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormerio.android.R;

public final class FragmentStoreIndexBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as CoordinatorLayout because bind casts the given root to
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView noResultInfoTextView;

  @NonNull
  public final TextView noResultTextView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group placeholderGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView restaurantTextView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tormeRioLogoImageView;

  @NonNull
  public final ImageView timsLeafImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after each lookup has returned non-null, which is what makes
   * the NonNull annotations hold.
   */
  private FragmentStoreIndexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView noResultInfoTextView, @NonNull TextView noResultTextView,
      @NonNull Group placeholderGroup, @NonNull RecyclerView recyclerView,
      @NonNull TextView restaurantTextView, @NonNull TextInputEditText searchEditText,
      @NonNull TextInputLayout searchInputLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView tormeRioLogoImageView, @NonNull ImageView timsLeafImageView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.noResultInfoTextView = noResultInfoTextView;
    this.noResultTextView = noResultTextView;
    this.placeholderGroup = placeholderGroup;
    this.recyclerView = recyclerView;
    this.restaurantTextView = restaurantTextView;
    this.searchEditText = searchEditText;
    this.searchInputLayout = searchInputLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tormeRioLogoImageView = tormeRioLogoImageView;
    this.timsLeafImageView = timsLeafImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that was passed to bind; for inflate callers it is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentStoreIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and layout_ attributes on the root are not
    // turned into layout parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the inflater returns the layout's own root
    // rather than the parent, while the parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_store_index, parent, false);
    if (attachToParent) {
      // Attaches manually only when asked; attachToParent true requires a non-null parent, since a
      // null one here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in this order, so when several views are missing only the first one checked is
    // reported; if both recyclerView and toolbar were absent, the message names recyclerView.
    missingId: {
      id = R.id.noResultInfoTextView;
      TextView noResultInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (noResultInfoTextView == null) {
        break missingId;
      }

      id = R.id.noResultTextView;
      TextView noResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (noResultTextView == null) {
        break missingId;
      }

      id = R.id.placeholderGroup;
      Group placeholderGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.restaurantTextView;
      TextView restaurantTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTextView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tormeRioLogoImageView;
      ImageView tormeRioLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (tormeRioLogoImageView == null) {
        break missingId;
      }

      id = R.id.timsLeafImageView;
      ImageView timsLeafImageView = ViewBindings.findChildViewById(rootView, id);
      if (timsLeafImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a CoordinatorLayout.
      return new FragmentStoreIndexBinding((CoordinatorLayout) rootView, noResultInfoTextView,
          noResultTextView, placeholderGroup, recyclerView, restaurantTextView, searchEditText,
          searchInputLayout, swipeRefreshLayout, tormeRioLogoImageView, timsLeafImageView,
          toolbar);
    }
    // id still holds the lookup that failed, and getResourceName turns that integer into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
