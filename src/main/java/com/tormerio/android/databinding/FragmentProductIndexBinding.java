/*
 * Holds typed references to the views of the product index layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and passes it to bind, and callers
 * with an existing view can call bind directly. bind resolves all 24 public view fields by id in a
 * fixed order and constructs the binding only when none is missing. Otherwise it throws and names
 * the first id it could not find, so any instance a caller holds has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class FragmentProductIndexBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bagIcon;

  @NonNull
  public final RelativeLayout cartContainer;

  @NonNull
  public final TextView cartLabel;

  @NonNull
  public final MaterialCardView cartLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final TextView groupNameTextView;

  @NonNull
  public final MaterialCardView headerContainer;

  @NonNull
  public final LinearLayout locationOrStoreContainer;

  @NonNull
  public final RelativeLayout notificationContainer;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final LinearLayout orderTypeContainer;

  @NonNull
  public final ImageView orderTypeIcon;

  @NonNull
  public final TextView orderTypeTextView;

  @NonNull
  public final LinearLayout parentCategory;

  @NonNull
  public final RecyclerView parentGroupRecyclerView;

  /**
   * Looked up among the root's descendants, so this is a different ConstraintLayout from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout productIndexContainer;

  @NonNull
  public final RecyclerView productIndexRecyclerView;

  @NonNull
  public final ImageView productSearchIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView storeNameOrCurrentAddress;

  @NonNull
  public final ImageView storeOrLocationIcon;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView totalCartItem;

  /**
   * Private, so bind is the only way in; by the time it runs, every argument has passed a null
   * check, and it does no validation itself.
   */
  private FragmentProductIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bagIcon, @NonNull RelativeLayout cartContainer,
      @NonNull TextView cartLabel, @NonNull MaterialCardView cartLayout,
      @NonNull ImageView checkIcon, @NonNull LinearLayout groupContainer,
      @NonNull TextView groupNameTextView, @NonNull MaterialCardView headerContainer,
      @NonNull LinearLayout locationOrStoreContainer, @NonNull RelativeLayout notificationContainer,
      @NonNull TextView notificationMessage, @NonNull LinearLayout orderTypeContainer,
      @NonNull ImageView orderTypeIcon, @NonNull TextView orderTypeTextView,
      @NonNull LinearLayout parentCategory, @NonNull RecyclerView parentGroupRecyclerView,
      @NonNull ConstraintLayout productIndexContainer,
      @NonNull RecyclerView productIndexRecyclerView, @NonNull ImageView productSearchIcon,
      @NonNull ImageView rightIcon, @NonNull TextView storeNameOrCurrentAddress,
      @NonNull ImageView storeOrLocationIcon, @NonNull TextView subtotal,
      @NonNull TextView totalCartItem) {
    this.rootView = rootView;
    this.bagIcon = bagIcon;
    this.cartContainer = cartContainer;
    this.cartLabel = cartLabel;
    this.cartLayout = cartLayout;
    this.checkIcon = checkIcon;
    this.groupContainer = groupContainer;
    this.groupNameTextView = groupNameTextView;
    this.headerContainer = headerContainer;
    this.locationOrStoreContainer = locationOrStoreContainer;
    this.notificationContainer = notificationContainer;
    this.notificationMessage = notificationMessage;
    this.orderTypeContainer = orderTypeContainer;
    this.orderTypeIcon = orderTypeIcon;
    this.orderTypeTextView = orderTypeTextView;
    this.parentCategory = parentCategory;
    this.parentGroupRecyclerView = parentGroupRecyclerView;
    this.productIndexContainer = productIndexContainer;
    this.productIndexRecyclerView = productIndexRecyclerView;
    this.productSearchIcon = productSearchIcon;
    this.rightIcon = rightIcon;
    this.storeNameOrCurrentAddress = storeNameOrCurrentAddress;
    this.storeOrLocationIcon = storeOrLocationIcon;
    this.subtotal = subtotal;
    this.totalCartItem = totalCartItem;
  }

  /**
   * Returns the view passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root carries no
   * layout params from a container.
   */
  @NonNull
  public static FragmentProductIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than parent, which is the
    // view bind must search; parent still supplies layout params when non-null.
    View root = inflater.inflate(R.layout.fragment_product_index, parent, false);
    // Callers asking to attach must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a view is missing the root is already in parent when
    // bind throws.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every required id among its descendants; a view
   * of the right id but the wrong class throws ClassCastException at the matching assignment.
   */
  @NonNull
  public static FragmentProductIndexBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the id that
    // was being searched.
    missingId: {
      id = R.id.bagIcon;
      // Lookup starts with the root's children, so a matching id on the root itself is not found
      // here.
      ImageView bagIcon = ViewBindings.findChildViewById(rootView, id);
      if (bagIcon == null) {
        break missingId;
      }

      id = R.id.cartContainer;
      RelativeLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.cartLabel;
      TextView cartLabel = ViewBindings.findChildViewById(rootView, id);
      if (cartLabel == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      MaterialCardView cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.groupContainer;
      LinearLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.groupNameTextView;
      TextView groupNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTextView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      MaterialCardView headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.locationOrStoreContainer;
      LinearLayout locationOrStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationOrStoreContainer == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      RelativeLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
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

      id = R.id.parentCategory;
      LinearLayout parentCategory = ViewBindings.findChildViewById(rootView, id);
      if (parentCategory == null) {
        break missingId;
      }

      id = R.id.parentGroupRecyclerView;
      RecyclerView parentGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.productIndexContainer;
      ConstraintLayout productIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (productIndexContainer == null) {
        break missingId;
      }

      id = R.id.productIndexRecyclerView;
      RecyclerView productIndexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productIndexRecyclerView == null) {
        break missingId;
      }

      id = R.id.productSearchIcon;
      ImageView productSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (productSearchIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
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

      id = R.id.totalCartItem;
      TextView totalCartItem = ViewBindings.findChildViewById(rootView, id);
      if (totalCartItem == null) {
        break missingId;
      }

      // Only reached once all 24 lookups returned non-null views; the cast fails with
      // ClassCastException if the root is some other ViewGroup.
      return new FragmentProductIndexBinding((ConstraintLayout) rootView, bagIcon, cartContainer,
          cartLabel, cartLayout, checkIcon, groupContainer, groupNameTextView, headerContainer,
          locationOrStoreContainer, notificationContainer, notificationMessage, orderTypeContainer,
          orderTypeIcon, orderTypeTextView, parentCategory, parentGroupRecyclerView,
          productIndexContainer, productIndexRecyclerView, productSearchIcon, rightIcon,
          storeNameOrCurrentAddress, storeOrLocationIcon, subtotal, totalCartItem);
    }
    // Turns the failing id into its package:type/entry name. For example, if bagIcon and
    // cartContainer exist but cartLabel does not, the third check breaks and the message ends in
    // id/cartLabel, while views after it such as subtotal are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id surfaces as NullPointerException; only the first missing id
    // in check order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
