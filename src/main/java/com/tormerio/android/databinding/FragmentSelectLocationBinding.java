/*
 * Wraps the location-selection layout in typed references to ten child views, including a back
 * button, a bottom bar with a set-location button, a current-location text view, a map container,
 * a header and a search card. inflate builds the tree, optionally attaches it to a parent, and
 * passes it to bind. bind checks each required id in a fixed order and constructs the binding only
 * if none is missing. The resulting object exposes the views as final fields and the root through
 * getRoot.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

/**
 * Instances come only from bind, so every public field below refers to a view inside the tree
 * whose root getRoot returns.
 */
public final class FragmentSelectLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout instead of a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton buttonSetLocation;

  @NonNull
  public final TextView currentLocationTextView;

  @NonNull
  public final ImageButton detectLocation;

  @NonNull
  public final FragmentContainerView googleMap;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MaterialCardView searchLocation;

  @NonNull
  public final ImageButton useThisLocation;

  /**
   * Reached only through bind after all ten lookups have returned non-null views, so the
   * constructor just copies them.
   */
  private FragmentSelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull LinearLayout bottomBar,
      @NonNull MaterialButton buttonSetLocation, @NonNull TextView currentLocationTextView,
      @NonNull ImageButton detectLocation, @NonNull FragmentContainerView googleMap,
      @NonNull ConstraintLayout header, @NonNull FrameLayout mainContainer,
      @NonNull MaterialCardView searchLocation, @NonNull ImageButton useThisLocation) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.buttonSetLocation = buttonSetLocation;
    this.currentLocationTextView = currentLocationTextView;
    this.detectLocation = detectLocation;
    this.googleMap = googleMap;
    this.header = header;
    this.mainContainer = mainContainer;
    this.searchLocation = searchLocation;
    this.useThisLocation = useThisLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root is left detached
   * and has no layout params from a parent.
   */
  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and attaching is done separately below, so this one path
    // works for both flag values while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_location, parent, false);
    // parent is nullable in the signature, but passing true with a null parent makes addView throw
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLocationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Every null check jumps to the end of this block. Because the block ends in a return, code
    // after the block runs only when some view is missing.
    missingId: {
      // For example, if back and bottomBar are found but buttonSetLocation is not, the break fires
      // with id set to R.id.buttonSetLocation, and the seven later ids are never looked up.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.buttonSetLocation;
      MaterialButton buttonSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetLocation == null) {
        break missingId;
      }

      id = R.id.currentLocationTextView;
      TextView currentLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTextView == null) {
        break missingId;
      }

      id = R.id.detectLocation;
      ImageButton detectLocation = ViewBindings.findChildViewById(rootView, id);
      if (detectLocation == null) {
        break missingId;
      }

      id = R.id.googleMap;
      // The declared type is applied by a cast when the generic result is assigned, so a view with
      // this id that is not a FragmentContainerView fails with a ClassCastException.
      FragmentContainerView googleMap = ViewBindings.findChildViewById(rootView, id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.searchLocation;
      MaterialCardView searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.useThisLocation;
      ImageButton useThisLocation = ViewBindings.findChildViewById(rootView, id);
      if (useThisLocation == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed; the header lookup
      // above is a separate child with its own id.
      return new FragmentSelectLocationBinding((ConstraintLayout) rootView, back, bottomBar,
          buttonSetLocation, currentLocationTextView, detectLocation, googleMap, header,
          mainContainer, searchLocation, useThisLocation);
    }
    // getResourceName gives the full package:type/entry name, which makes the message below
    // identify exactly which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
