/*
 * Holds typed references to the views of the product detail layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate the layout and then hand the result to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind looks up each of the 27
 * public view fields by id. It calls the private constructor only once every lookup has succeeded,
 * so each public field of a returned instance refers to a real view inside the root. getRoot
 * returns the root itself.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addToCartButton;

  @NonNull
  public final RelativeLayout addToCartWrapper;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout chooseVariantLayout;

  @NonNull
  public final MaterialButton comingSoonButton;

  /**
   * Despite the field name, this is the RecyclerView itself, found under R.id.modifierAdapter.
   */
  @NonNull
  public final RecyclerView modifierAdapter;

  @NonNull
  public final View modifierSeparator;

  @NonNull
  public final EditText notes;

  @NonNull
  public final MaterialCardView notesCardView;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final LinearLayout qtyContainer;

  @NonNull
  public final ImageView qtyDecrement;

  @NonNull
  public final ImageView qtyIncrement;

  @NonNull
  public final TextView qtyLabel;

  @NonNull
  public final TextView qtyTextView;

  @NonNull
  public final LinearLayout qtyWrapper;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorChooseVariant;

  /**
   * Found by id among the root's descendants, so it is a separate view from the CoordinatorLayout
   * returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView variantRecyclerView;

  /**
   * Private so instances come only from bind, after all lookups have passed; it stores the
   * references and does no checking of its own.
   */
  private FragmentProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addToCartButton, @NonNull RelativeLayout addToCartWrapper,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout chooseVariantLayout,
      @NonNull MaterialButton comingSoonButton, @NonNull RecyclerView modifierAdapter,
      @NonNull View modifierSeparator, @NonNull EditText notes,
      @NonNull MaterialCardView notesCardView, @NonNull LinearLayout productContainer,
      @NonNull TextView productDescription, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull LinearLayout qtyContainer, @NonNull ImageView qtyDecrement,
      @NonNull ImageView qtyIncrement, @NonNull TextView qtyLabel, @NonNull TextView qtyTextView,
      @NonNull LinearLayout qtyWrapper, @NonNull NestedScrollView scrollView,
      @NonNull View separator, @NonNull View separatorChooseVariant,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textCounter,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView variantRecyclerView) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.addToCartWrapper = addToCartWrapper;
    this.bottomLayout = bottomLayout;
    this.chooseVariantLayout = chooseVariantLayout;
    this.comingSoonButton = comingSoonButton;
    this.modifierAdapter = modifierAdapter;
    this.modifierSeparator = modifierSeparator;
    this.notes = notes;
    this.notesCardView = notesCardView;
    this.productContainer = productContainer;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.qtyContainer = qtyContainer;
    this.qtyDecrement = qtyDecrement;
    this.qtyIncrement = qtyIncrement;
    this.qtyLabel = qtyLabel;
    this.qtyTextView = qtyTextView;
    this.qtyWrapper = qtyWrapper;
    this.scrollView = scrollView;
    this.separator = separator;
    this.separatorChooseVariant = separatorChooseVariant;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textCounter = textCounter;
    this.toolbar = toolbar;
    this.variantRecyclerView = variantRecyclerView;
  }

  /**
   * Returns the same object that bind received, cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from a parent and is
   * attached to nothing.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build layout
    // params. With true it would return the parent rather than the layout root, and bind would
    // then be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, but rootView must be a CoordinatorLayout holding every
   * required id, otherwise the final cast or a lookup fails.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.addToCartButton;
      // findChildViewById is generic in its return type, so a view found under this id but of
      // another class fails here with ClassCastException instead of yielding null.
      Button addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.addToCartWrapper;
      RelativeLayout addToCartWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addToCartWrapper == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chooseVariantLayout;
      LinearLayout chooseVariantLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseVariantLayout == null) {
        break missingId;
      }

      id = R.id.comingSoonButton;
      MaterialButton comingSoonButton = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonButton == null) {
        break missingId;
      }

      id = R.id.modifierAdapter;
      RecyclerView modifierAdapter = ViewBindings.findChildViewById(rootView, id);
      if (modifierAdapter == null) {
        break missingId;
      }

      id = R.id.modifierSeparator;
      View modifierSeparator = ViewBindings.findChildViewById(rootView, id);
      if (modifierSeparator == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notesCardView;
      MaterialCardView notesCardView = ViewBindings.findChildViewById(rootView, id);
      if (notesCardView == null) {
        break missingId;
      }

      id = R.id.productContainer;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.qtyContainer;
      LinearLayout qtyContainer = ViewBindings.findChildViewById(rootView, id);
      if (qtyContainer == null) {
        break missingId;
      }

      id = R.id.qtyDecrement;
      ImageView qtyDecrement = ViewBindings.findChildViewById(rootView, id);
      if (qtyDecrement == null) {
        break missingId;
      }

      id = R.id.qtyIncrement;
      ImageView qtyIncrement = ViewBindings.findChildViewById(rootView, id);
      if (qtyIncrement == null) {
        break missingId;
      }

      id = R.id.qtyLabel;
      TextView qtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (qtyLabel == null) {
        break missingId;
      }

      id = R.id.qtyTextView;
      TextView qtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (qtyTextView == null) {
        break missingId;
      }

      id = R.id.qtyWrapper;
      LinearLayout qtyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (qtyWrapper == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorChooseVariant;
      View separatorChooseVariant = ViewBindings.findChildViewById(rootView, id);
      if (separatorChooseVariant == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textCounter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.variantRecyclerView;
      RecyclerView variantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variantRecyclerView == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null views; the cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentProductDetailBinding((CoordinatorLayout) rootView, addToCartButton,
          addToCartWrapper, bottomLayout, chooseVariantLayout, comingSoonButton, modifierAdapter,
          modifierSeparator, notes, notesCardView, productContainer, productDescription,
          productImage, productName, productPrice, qtyContainer, qtyDecrement, qtyIncrement,
          qtyLabel, qtyTextView, qtyWrapper, scrollView, separator, separatorChooseVariant,
          swipeRefreshLayout, textCounter, toolbar, variantRecyclerView);
    }
    // getResourceName gives the package:type/entry form of the id. For example, if addToCartButton
    // and the next six views exist but notes does not, id is R.id.notes and the name ends in
    // id/notes.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in field order and stop at the first gap, so when several views are missing only
    // the earliest one is named, and adding it back can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
