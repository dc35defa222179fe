/*
 * Gives typed field access to the views of the cart confirmation layout, so callers do not need
 * their own ID lookups. Both inflate overloads inflate R.layout.fragment_cart_confirmation and
 * pass its root to bind. bind looks up eighteen child IDs in a fixed order and hands the results,
 * plus the root cast to CoordinatorLayout, to the private constructor. The first ID that is not
 * found stops the lookups and becomes a NullPointerException naming that resource, so a binding
 * that is returned never holds a null view.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class FragmentCartConfirmationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Its type is CoordinatorLayout because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a MaterialButton despite its name, because that is the class bind asks for. If the
   * layout's view class changes, this type must change too, or the lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton addMoreLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout checkOutLayout;

  @NonNull
  public final MaterialButton checkoutButton;

  /**
   * One of three RecyclerView fields. Each one is a separate view found under its own ID, so each
   * needs its own adapter and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView freeItemRecyclerView;

  @NonNull
  public final MaterialCardView headerContainer;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final LinearLayout locationOrStoreContainer;

  @NonNull
  public final LinearLayout orderTypeContainer;

  @NonNull
  public final ImageView orderTypeIcon;

  @NonNull
  public final TextView orderTypeTextView;

  @NonNull
  public final TextView priceWarning;

  @NonNull
  public final TextView recommendationLabel;

  @NonNull
  public final RecyclerView recommendationRecyclerView;

  @NonNull
  public final TextView storeNameOrCurrentAddress;

  @NonNull
  public final ImageView storeOrLocationIcon;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookups.
   */
  private FragmentCartConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addMoreLayout, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout checkOutLayout, @NonNull MaterialButton checkoutButton,
      @NonNull RecyclerView freeItemRecyclerView, @NonNull MaterialCardView headerContainer,
      @NonNull RecyclerView itemRecyclerView, @NonNull LinearLayout locationOrStoreContainer,
      @NonNull LinearLayout orderTypeContainer, @NonNull ImageView orderTypeIcon,
      @NonNull TextView orderTypeTextView, @NonNull TextView priceWarning,
      @NonNull TextView recommendationLabel, @NonNull RecyclerView recommendationRecyclerView,
      @NonNull TextView storeNameOrCurrentAddress, @NonNull ImageView storeOrLocationIcon,
      @NonNull TextView subtotal, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addMoreLayout = addMoreLayout;
    this.appBar = appBar;
    this.checkOutLayout = checkOutLayout;
    this.checkoutButton = checkoutButton;
    this.freeItemRecyclerView = freeItemRecyclerView;
    this.headerContainer = headerContainer;
    this.itemRecyclerView = itemRecyclerView;
    this.locationOrStoreContainer = locationOrStoreContainer;
    this.orderTypeContainer = orderTypeContainer;
    this.orderTypeIcon = orderTypeIcon;
    this.orderTypeTextView = orderTypeTextView;
    this.priceWarning = priceWarning;
    this.recommendationLabel = recommendationLabel;
    this.recommendationRecyclerView = recommendationRecyclerView;
    this.storeNameOrCurrentAddress = storeNameOrCurrentAddress;
    this.storeOrLocationIcon = storeOrLocationIcon;
    this.subtotal = subtotal;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that bind received, typed as CoordinatorLayout. Every call returns the same
   * instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore inflated with no container, and the
   * layout_ attributes on its root element produce no LayoutParams.
   */
  @NonNull
  public static FragmentCartConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called directly. A null parent with true throws a NullPointerException after inflation has
   * already happened.
   */
  @NonNull
  public static FragmentCartConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so parent only supplies LayoutParams and the call
    // returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_cart_confirmation, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the view given to bind. If the inflater attached it
      // instead, inflate would return parent and bind would search from the wrong view.
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout and must contain every listed ID among its descendants.
   * ViewBindings.findChildViewById searches below rootView and does not match rootView itself.
   */
  @NonNull
  public static FragmentCartConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the written order, so when several IDs are absent the exception names the
    // earliest one. For example, with both addMoreLayout and toolbar missing, only addMoreLayout
    // is reported.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that failed.
      // The code after the block turns that ID into a name.
      id = R.id.addMoreLayout;
      // findChildViewById is generic, so a view that has this ID but is not a MaterialButton fails
      // the implied cast here with a ClassCastException rather than returning null.
      MaterialButton addMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoreLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.checkOutLayout;
      RelativeLayout checkOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOutLayout == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      MaterialButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.freeItemRecyclerView;
      RecyclerView freeItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (freeItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      MaterialCardView headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.locationOrStoreContainer;
      LinearLayout locationOrStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationOrStoreContainer == null) {
        break missingId;
      }

      id = R.id.orderTypeContainer;
      LinearLayout orderTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeContainer == null) {
        break missingId;
      }

      id = R.id.orderTypeIcon;
      ImageView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIcon == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.priceWarning;
      TextView priceWarning = ViewBindings.findChildViewById(rootView, id);
      if (priceWarning == null) {
        break missingId;
      }

      id = R.id.recommendationLabel;
      TextView recommendationLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLabel == null) {
        break missingId;
      }

      id = R.id.recommendationRecyclerView;
      RecyclerView recommendationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationRecyclerView == null) {
        break missingId;
      }

      id = R.id.storeNameOrCurrentAddress;
      TextView storeNameOrCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeNameOrCurrentAddress == null) {
        break missingId;
      }

      id = R.id.storeOrLocationIcon;
      ImageView storeOrLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeOrLocationIcon == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. If rootView is not a CoordinatorLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new FragmentCartConfirmationBinding((CoordinatorLayout) rootView, addMoreLayout, appBar,
          checkOutLayout, checkoutButton, freeItemRecyclerView, headerContainer, itemRecyclerView,
          locationOrStoreContainer, orderTypeContainer, orderTypeIcon, orderTypeTextView,
          priceWarning, recommendationLabel, recommendationRecyclerView, storeNameOrCurrentAddress,
          storeOrLocationIcon, subtotal, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message identifies which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes. The only detail callers receive is the resource name carried in
    // this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
