/*
 * Wraps the account-editing layout: it either inflates that layout or takes an already inflated
 * root, then looks up each required child view by id and keeps typed, final references to them.
 * Callers use inflate or bind as the entry point, and both end in bind. bind checks every lookup
 * in a fixed order and builds the object only when all of them succeed. Otherwise it stops at the
 * first missing view and throws with that view's resource name. After construction nothing is
 * mutable, so every field stays valid for the life of the instance.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormerio.android.R;

/**
 * Instances come only from the static factories, because the constructor is private, so a caller
 * never sees a binding with a missing view.
 */
public final class FragmentEditAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the root passed to bind, cast rather than
   * looked up by id, so it has no id check of its own.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText birthdayInput;

  @NonNull
  public final TextInputLayout birthdayInputLayout;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final TextView changeEmailTextView;

  @NonNull
  public final TextView changeMobileNumberTextView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final RadioButton femaleRadioButton;

  /**
   * The three gender RadioButton fields are found by their own ids, not through this group, so
   * each is a separate reference that bind checks on its own.
   */
  @NonNull
  public final RadioGroup genderGroupLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final TextInputEditText mobileNumberInput;

  @NonNull
  public final TextInputLayout mobileNumberInputLayout;

  @NonNull
  public final TextView mobileNumberLabel;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView phoneNumberIcon;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final RadioButton ratherNotSayRadioButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentEditAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText birthdayInput,
      @NonNull TextInputLayout birthdayInputLayout, @NonNull TextView birthdayLabel,
      @NonNull TextView changeEmailTextView, @NonNull TextView changeMobileNumberTextView,
      @NonNull MaterialButton continueButton, @NonNull ImageView emailIcon,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView emailLabel, @NonNull TextView emailTextView,
      @NonNull RadioButton femaleRadioButton, @NonNull RadioGroup genderGroupLayout,
      @NonNull LinearLayout mainContainer, @NonNull RadioButton maleRadioButton,
      @NonNull TextInputEditText mobileNumberInput,
      @NonNull TextInputLayout mobileNumberInputLayout, @NonNull TextView mobileNumberLabel,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout,
      @NonNull TextView nameLabel, @NonNull ImageView phoneNumberIcon,
      @NonNull TextView phoneNumberTextView, @NonNull RadioButton ratherNotSayRadioButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.birthdayInput = birthdayInput;
    this.birthdayInputLayout = birthdayInputLayout;
    this.birthdayLabel = birthdayLabel;
    this.changeEmailTextView = changeEmailTextView;
    this.changeMobileNumberTextView = changeMobileNumberTextView;
    this.continueButton = continueButton;
    this.emailIcon = emailIcon;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.emailLabel = emailLabel;
    this.emailTextView = emailTextView;
    this.femaleRadioButton = femaleRadioButton;
    this.genderGroupLayout = genderGroupLayout;
    this.mainContainer = mainContainer;
    this.maleRadioButton = maleRadioButton;
    this.mobileNumberInput = mobileNumberInput;
    this.mobileNumberInputLayout = mobileNumberInputLayout;
    this.mobileNumberLabel = mobileNumberLabel;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.nameLabel = nameLabel;
    this.phoneNumberIcon = phoneNumberIcon;
    this.phoneNumberTextView = phoneNumberTextView;
    this.ratherNotSayRadioButton = ratherNotSayRadioButton;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use the root's
   * coordinator features without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no parent to build the root's layout params from. A
   * caller that needs them should use the three-argument overload.
   */
  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attachToRoot is always false here. Attaching is done by hand below, which keeps the returned
    // View the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws. The view is
    // added before bind runs, so if bind then throws, the root stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds these ids, for example one inflated by a Fragment. Ids are looked
   * up roughly alphabetically by field name, and the first null ends the search, so only one
   * missing view is ever reported.
   */
  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, without
    // nesting 26 ifs. The only normal exit is the return at its end.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView, and the generic return type is
      // inferred from the local variable. A view whose id matches but whose class does not fit
      // fails with a ClassCastException, not with the missing-id error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.birthdayInput;
      TextInputEditText birthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.birthdayInputLayout;
      TextInputLayout birthdayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInputLayout == null) {
        break missingId;
      }

      id = R.id.birthdayLabel;
      TextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.changeEmailTextView;
      TextView changeEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailTextView == null) {
        break missingId;
      }

      id = R.id.changeMobileNumberTextView;
      TextView changeMobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeMobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.femaleRadioButton;
      RadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.genderGroupLayout;
      RadioGroup genderGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderGroupLayout == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.maleRadioButton;
      RadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioButton == null) {
        break missingId;
      }

      id = R.id.mobileNumberInput;
      TextInputEditText mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInput == null) {
        break missingId;
      }

      id = R.id.mobileNumberInputLayout;
      TextInputLayout mobileNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumberLabel;
      TextView mobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberIcon;
      ImageView phoneNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberIcon == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.ratherNotSayRadioButton;
      RadioButton ratherNotSayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ratherNotSayRadioButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type throws a
      // ClassCastException here, even after all 26 lookups succeeded.
      return new FragmentEditAccountBinding((CoordinatorLayout) rootView, appBar, birthdayInput,
          birthdayInputLayout, birthdayLabel, changeEmailTextView, changeMobileNumberTextView,
          continueButton, emailIcon, emailInput, emailInputLayout, emailLabel, emailTextView,
          femaleRadioButton, genderGroupLayout, mainContainer, maleRadioButton, mobileNumberInput,
          mobileNumberInputLayout, mobileNumberLabel, nameInput, nameInputLayout, nameLabel,
          phoneNumberIcon, phoneNumberTextView, ratherNotSayRadioButton, toolbar);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // nameInput and toolbar are both absent, id is R.id.nameInput, because the nameInput check
    // comes first. getResourceName then turns that id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a required view that is absent, and its message carries the
    // full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
