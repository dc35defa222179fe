/*
 * Ties the fragment_login layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up each required child by id and passes
 * them all to the private constructor. The object only stores references, so every field is fixed
 * once construction succeeds, and getRoot returns the same CoordinatorLayout that was inflated or
 * passed in. bind can also be called directly on a tree inflated elsewhere, provided its root is a
 * CoordinatorLayout holding every listed id; otherwise it throws instead of returning a partly
 * filled binding.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.tormerio.android.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which ViewBinding requires; it is the root view
   * handed to bind and cast there, not a looked-up child.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView countryFlagImageView;

  @NonNull
  public final TextView countrySuffixTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView phoneLabelTextView;

  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final MaterialCardView phoneNumberInputCardView;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final View suffixSeparatorView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView countryFlagImageView, @NonNull TextView countrySuffixTextView,
      @NonNull ImageView logoImageView, @NonNull TextView phoneLabelTextView,
      @NonNull TextInputEditText phoneNumberInput,
      @NonNull MaterialCardView phoneNumberInputCardView, @NonNull MaterialButton signInButton,
      @NonNull View suffixSeparatorView, @NonNull TextView titleTextView,
      @NonNull MaterialToolbar toolbar) {
    // The constructor is private, so instances come only from bind, which has already checked that
    // none of these arguments is null before they are stored here.
    this.rootView = rootView;
    this.appBar = appBar;
    this.countryFlagImageView = countryFlagImageView;
    this.countrySuffixTextView = countrySuffixTextView;
    this.logoImageView = logoImageView;
    this.phoneLabelTextView = phoneLabelTextView;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberInputCardView = phoneNumberInputCardView;
    this.signInButton = signInButton;
    this.suffixSeparatorView = suffixSeparatorView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no container to size the root's
    // layout params against; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Locals declared inside this block go out of scope at its end, which is why only id, declared
    // above it, is still readable after a break.
    missingId: {
      id = R.id.appBar;
      // findChildViewById yields null when no view with this id is found, and every check below
      // repeats this pattern. The order decides which id gets reported: if signInButton and
      // toolbar are both absent, the message names signInButton.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.phoneLabelTextView;
      TextView phoneLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputCardView;
      MaterialCardView phoneNumberInputCardView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputCardView == null) {
        break missingId;
      }

      id = R.id.signInButton;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.suffixSeparatorView;
      View suffixSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (suffixSeparatorView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a CoordinatorLayout, even
      // when every child was found.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, appBar, countryFlagImageView,
          countrySuffixTextView, logoImageView, phoneLabelTextView, phoneNumberInput,
          phoneNumberInputCardView, signInButton, suffixSeparatorView, titleTextView, toolbar);
    }
    // getResourceName gives "package:type/entry" text, e.g. "com.tormerio.android:id/toolbar"
    // when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id therefore fails here, at bind time, with the resource name in
    // the message, rather than at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
