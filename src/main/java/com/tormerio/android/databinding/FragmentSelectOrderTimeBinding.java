/*
 * Wraps the order-time selection layout in typed references to its app bar, toolbar, list, two
 * separators, bottom container and continue button. inflate creates the tree from the layout
 * resource, optionally adds it to a parent, and hands it to bind. bind resolves the seven ids one
 * after another, stops at the first one that is missing, and reports that id by name in the
 * exception. When all are present, it returns a binding whose final fields and getRoot give direct
 * access to the views.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tormerio.android.R;

public final class FragmentSelectOrderTimeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Its field name is the camel-case form of the layout id bottom_layout that bind looks up.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so only View methods are available through this reference.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, and bind calls it only after every lookup has returned a non-null view.
   */
  private FragmentSelectOrderTimeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout bottomLayout,
      @NonNull MaterialButton continueButton, @NonNull RecyclerView recyclerView,
      @NonNull View separator, @NonNull View separatorBottom, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.continueButton = continueButton;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.separatorBottom = separatorBottom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the returned root is not attached to anything.
   */
  @NonNull
  public static FragmentSelectOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only uses the parent to generate layout params, and
    // the addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.fragment_select_order_time, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectOrderTimeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block. A successful pass reaches the return
    // at its end.
    missingId: {
      // The order here decides which id is reported: with both recyclerView and toolbar missing,
      // the error names recyclerView, because the break happens before toolbar is looked up.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; with any other root type this cast throws a
      // ClassCastException.
      return new FragmentSelectOrderTimeBinding((CoordinatorLayout) rootView, appBar, bottomLayout,
          continueButton, recyclerView, separator, separatorBottom, toolbar);
    }
    // The id left in id is converted to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
