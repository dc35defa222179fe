/*
 * Wraps the store-selection layout in typed references to its toolbar, a search field and its
 * input layout, a swipe-to-refresh container holding a list, and placeholder views shown through a
 * ConstraintLayout Group. Callers get an instance either from inflate, which creates the tree from
 * the layout and then binds it, or from bind on an existing root. bind checks the nine required
 * ids in a fixed order and builds the binding only when every one resolves; the first missing id
 * is named in a NullPointerException. After that the views are reached through final fields, and
 * the root through getRoot.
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

/**
 * All fields are final and set in one constructor call from bind, so a binding never points at
 * views from two different trees.
 */
public final class FragmentSelectStoreBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView noResultInfoTextView;

  @NonNull
  public final TextView noResultTextView;

  /**
   * A ConstraintLayout Group is a View with its own id, so bind finds it and requires it like any
   * other child.
   */
  @NonNull
  public final Group placeholderGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView timsLeafImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind after nine successful lookups, so every parameter is a real view.
   */
  private FragmentSelectStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView noResultInfoTextView, @NonNull TextView noResultTextView,
      @NonNull Group placeholderGroup, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText searchEditText, @NonNull TextInputLayout searchInputLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView timsLeafImageView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.noResultInfoTextView = noResultInfoTextView;
    this.noResultTextView = noResultTextView;
    this.placeholderGroup = placeholderGroup;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchInputLayout = searchInputLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timsLeafImageView = timsLeafImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still provides layout params,
    // and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_select_store, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStoreBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block to the throw. Reaching the return at the end means
    // all nine lookups succeeded.
    missingId: {
      // Lookups run in this order and stop at the first miss; if only searchEditText were absent,
      // id would be R.id.searchEditText when the break runs, and the last four ids would not be
      // checked.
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

      id = R.id.searchEditText;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id of an unrelated class causes a ClassCastException rather than a break.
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

      // This cast requires a CoordinatorLayout root; a different root type throws a
      // ClassCastException after all lookups have succeeded.
      return new FragmentSelectStoreBinding((CoordinatorLayout) rootView, noResultInfoTextView,
          noResultTextView, placeholderGroup, recyclerView, searchEditText, searchInputLayout,
          swipeRefreshLayout, timsLeafImageView, toolbar);
    }
    // The failing id becomes a package:type/entry name, so the message shows the id as written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
