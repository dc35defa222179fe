/*
 * Collects the thirteen views of the change mobile number layout into final, typed fields. inflate
 * builds R.layout.fragment_change_mobile_number, optionally adds it to a parent, and then
 * delegates to bind. bind resolves each ID below the root in declaration order and stops at the
 * first one that is absent. That ID's resource name is reported through a NullPointerException;
 * otherwise the root is cast to CoordinatorLayout and every found view goes to the private
 * constructor.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormerio.android.R;

public final class FragmentChangeMobileNumberBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its CoordinatorLayout type matches the cast that bind applies to
   * the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageView countryFlagImageView;

  @NonNull
  public final TextView countrySuffixTextView;

  /**
   * The current and new numbers each have their own TextInputEditText, found under separate IDs.
   * Text read from one field never reflects the other.
   */
  @NonNull
  public final TextInputEditText currentMobileNumberInput;

  @NonNull
  public final TextInputLayout currentMobileNumberInputLayout;

  @NonNull
  public final TextView currentMobileNumberLabel;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextInputEditText newMobileNumberInput;

  @NonNull
  public final MaterialCardView newMobileNumberInputCardView;

  @NonNull
  public final TextView newMobileNumberLabel;

  /**
   * Typed as plain View, so its lookup accepts a view of any class with this ID. Only its absence
   * can make bind fail here.
   */
  @NonNull
  public final View suffixSeparatorView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reachable only through bind, which supplies a non-null view for every parameter. Parameter
   * order must match the call in bind, because several neighbouring parameters share a type.
   */
  private FragmentChangeMobileNumberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton continueButton,
      @NonNull ImageView countryFlagImageView, @NonNull TextView countrySuffixTextView,
      @NonNull TextInputEditText currentMobileNumberInput,
      @NonNull TextInputLayout currentMobileNumberInputLayout,
      @NonNull TextView currentMobileNumberLabel, @NonNull LinearLayout mainContainer,
      @NonNull TextInputEditText newMobileNumberInput,
      @NonNull MaterialCardView newMobileNumberInputCardView,
      @NonNull TextView newMobileNumberLabel, @NonNull View suffixSeparatorView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.continueButton = continueButton;
    this.countryFlagImageView = countryFlagImageView;
    this.countrySuffixTextView = countrySuffixTextView;
    this.currentMobileNumberInput = currentMobileNumberInput;
    this.currentMobileNumberInputLayout = currentMobileNumberInputLayout;
    this.currentMobileNumberLabel = currentMobileNumberLabel;
    this.mainContainer = mainContainer;
    this.newMobileNumberInput = newMobileNumberInput;
    this.newMobileNumberInputCardView = newMobileNumberInputCardView;
    this.newMobileNumberLabel = newMobileNumberLabel;
    this.suffixSeparatorView = suffixSeparatorView;
    this.toolbar = toolbar;
  }

  /**
   * Always returns the instance stored at construction, with no new lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the root gets no LayoutParams from a container until some later
   * code adds it.
   */
  @NonNull
  public static FragmentChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches parent.addView and throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself, which is what
    // bind must search.
    View root = inflater.inflate(R.layout.fragment_change_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind is raised after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Fails fast on the first missing ID. A view with the right ID but an incompatible class fails
   * at that lookup's implied cast with a ClassCastException instead.
   */
  @NonNull
  public static FragmentChangeMobileNumberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Order matters only for error reporting: appBar is checked first, so if it and toolbar are
    // both absent, appBar is named.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.countryFlagImageView;
      ImageView countryFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImageView == null) {
        break missingId;
      }

      id = R.id.countrySuffixTextView;
      TextView countrySuffixTextView = ViewBindings.findChildViewById(rootView, id);
      if (countrySuffixTextView == null) {
        break missingId;
      }

      id = R.id.currentMobileNumberInput;
      TextInputEditText currentMobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (currentMobileNumberInput == null) {
        break missingId;
      }

      id = R.id.currentMobileNumberInputLayout;
      TextInputLayout currentMobileNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentMobileNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.currentMobileNumberLabel;
      TextView currentMobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentMobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.newMobileNumberInput;
      TextInputEditText newMobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (newMobileNumberInput == null) {
        break missingId;
      }

      id = R.id.newMobileNumberInputCardView;
      MaterialCardView newMobileNumberInputCardView = ViewBindings.findChildViewById(rootView, id);
      if (newMobileNumberInputCardView == null) {
        break missingId;
      }

      id = R.id.newMobileNumberLabel;
      TextView newMobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (newMobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.suffixSeparatorView;
      View suffixSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (suffixSeparatorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed. A root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentChangeMobileNumberBinding((CoordinatorLayout) rootView, appBar,
          continueButton, countryFlagImageView, countrySuffixTextView, currentMobileNumberInput,
          currentMobileNumberInputLayout, currentMobileNumberLabel, mainContainer,
          newMobileNumberInput, newMobileNumberInputCardView, newMobileNumberLabel,
          suffixSeparatorView, toolbar);
    }
    // id still holds the last ID attempted, which is the one that was not found. getResourceName
    // converts it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
