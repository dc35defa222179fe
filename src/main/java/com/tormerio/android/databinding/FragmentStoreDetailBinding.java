/*
 * Wraps the store-detail layout in typed references to eighteen child views: a header with back
 * and location buttons, a map container, a bottom bar, and a store section with name, type,
 * address, distance, opening hours, icons and an open-maps control. The two inflate overloads both
 * create the tree from the layout resource, optionally attach it to a parent, and delegate to
 * bind. bind resolves every required id in a fixed order, and the first lookup that returns null
 * ends the process with a NullPointerException naming that id. Only when all eighteen are found
 * does the private constructor run, after which the views are fixed final fields and getRoot
 * returns the ConstraintLayout root.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormerio.android.R;

/**
 * Each instance belongs to exactly one inflated tree. The fields never change after bind builds
 * the object, so a re-inflated layout needs a fresh binding.
 */
public final class FragmentStoreDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton detectLocation;

  @NonNull
  public final FragmentContainerView googleMap;

  /**
   * header is a child ConstraintLayout found by its own id; it is separate from the root
   * ConstraintLayout stored in rootView.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Declared as a TextView, so bind requires the view with this id to be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView openMapsButton;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final LinearLayout storeHeaderLayout;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final RelativeLayout storeLayout;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeOperationalHour;

  @NonNull
  public final TextView storeType;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final ImageButton useThisLocation;

  /**
   * Private and called from a single place in bind, after each of the eighteen lookups has been
   * null-checked, so none of these fields can be null.
   */
  private FragmentStoreDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull LinearLayout bottomBar, @NonNull ImageButton detectLocation,
      @NonNull FragmentContainerView googleMap, @NonNull ConstraintLayout header,
      @NonNull FrameLayout mainContainer, @NonNull TextView openMapsButton,
      @NonNull ImageView pinIcon, @NonNull TextView storeAddress, @NonNull TextView storeDistance,
      @NonNull LinearLayout storeHeaderLayout, @NonNull ImageView storeIcon,
      @NonNull RelativeLayout storeLayout, @NonNull TextView storeName,
      @NonNull TextView storeOperationalHour, @NonNull TextView storeType,
      @NonNull ImageView timeIcon, @NonNull ImageButton useThisLocation) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.detectLocation = detectLocation;
    this.googleMap = googleMap;
    this.header = header;
    this.mainContainer = mainContainer;
    this.openMapsButton = openMapsButton;
    this.pinIcon = pinIcon;
    this.storeAddress = storeAddress;
    this.storeDistance = storeDistance;
    this.storeHeaderLayout = storeHeaderLayout;
    this.storeIcon = storeIcon;
    this.storeLayout = storeLayout;
    this.storeName = storeName;
    this.storeOperationalHour = storeOperationalHour;
    this.storeType = storeType;
    this.timeIcon = timeIcon;
    this.useThisLocation = useThisLocation;
  }

  /**
   * Returns the root passed to bind. For a binding made by inflate, that is the newly inflated
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the root should get layout params from a parent; attaching is optional
   * and controlled by the flag.
   */
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only shapes the root's layout params,
    // and attaching is done by the addView below when the flag asks for it.
    View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so inflated layouts go through the same required-view checks as
    // roots passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Any break leaves this block and falls through to the throw below. The block itself ends in a
    // return, so code after it runs only when a view is missing.
    missingId: {
      // findChildViewById looks among rootView's descendants. The checks follow this order and
      // stop at the first null, so with both storeName and timeIcon missing only storeName is
      // reported.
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

      id = R.id.detectLocation;
      ImageButton detectLocation = ViewBindings.findChildViewById(rootView, id);
      if (detectLocation == null) {
        break missingId;
      }

      id = R.id.googleMap;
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

      id = R.id.openMapsButton;
      // The generic lookup result is cast to TextView when assigned, so a view with this id of
      // another class fails with a ClassCastException instead of a break.
      TextView openMapsButton = ViewBindings.findChildViewById(rootView, id);
      if (openMapsButton == null) {
        break missingId;
      }

      id = R.id.pinIcon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      // For example, if the first nine lookups succeed and this one returns null, id is
      // R.id.storeDistance at the break, and the eight later lookups never run.
      id = R.id.storeDistance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.storeHeaderLayout;
      LinearLayout storeHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeHeaderLayout == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeLayout;
      RelativeLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeOperationalHour;
      TextView storeOperationalHour = ViewBindings.findChildViewById(rootView, id);
      if (storeOperationalHour == null) {
        break missingId;
      }

      id = R.id.storeType;
      TextView storeType = ViewBindings.findChildViewById(rootView, id);
      if (storeType == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.useThisLocation;
      ImageButton useThisLocation = ViewBindings.findChildViewById(rootView, id);
      if (useThisLocation == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after every lookup has passed.
      return new FragmentStoreDetailBinding((ConstraintLayout) rootView, back, bottomBar,
          detectLocation, googleMap, header, mainContainer, openMapsButton, pinIcon, storeAddress,
          storeDistance, storeHeaderLayout, storeIcon, storeLayout, storeName, storeOperationalHour,
          storeType, timeIcon, useThisLocation);
    }
    // id still holds the id whose lookup failed. getResourceName expands it to package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch a different exception type
    // will not intercept a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
