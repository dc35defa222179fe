/*
 * Binds the registration form layout and gives typed access to its nineteen public views. These
 * include the name, email and birthday inputs with their TextInputLayouts and labels, three radio
 * buttons with their RadioGroup, a check box, a submit button and the toolbar area. inflate turns
 * the layout resource into a view tree and passes the root to bind. bind resolves every one of
 * those views by id before calling the private constructor. The root itself must be a
 * CoordinatorLayout, and bind casts it only when it builds the object. A missing id stops bind
 * with a NullPointerException that names it.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormerio.android.R;

@SuppressWarnings("ALL")
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that was passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCheckBox aggrementCheckbox;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText birthdayInput;

  @NonNull
  public final TextInputLayout birthdayInputLayout;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailTitleTextView;

  @NonNull
  public final MaterialRadioButton femaleRadioButton;

  @NonNull
  public final RadioGroup genderGroupLayout;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; callers that need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View headerLayout;

  @NonNull
  public final MaterialRadioButton maleRadioButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final MaterialRadioButton ratherNotSayRadioButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * Receives only non-null views, because bind reaches this call only after all nineteen lookups
   * succeed; the constructor does no checks of its own.
   */
  private FragmentRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCheckBox aggrementCheckbox, @NonNull AppBarLayout appBar,
      @NonNull TextInputEditText birthdayInput, @NonNull TextInputLayout birthdayInputLayout,
      @NonNull TextView birthdayLabel, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextView emailTitleTextView,
      @NonNull MaterialRadioButton femaleRadioButton, @NonNull RadioGroup genderGroupLayout,
      @NonNull View headerLayout, @NonNull MaterialRadioButton maleRadioButton,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout,
      @NonNull TextView nameTitleTextView, @NonNull MaterialRadioButton ratherNotSayRadioButton,
      @NonNull MaterialButton submitButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.aggrementCheckbox = aggrementCheckbox;
    this.appBar = appBar;
    this.birthdayInput = birthdayInput;
    this.birthdayInputLayout = birthdayInputLayout;
    this.birthdayLabel = birthdayLabel;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.emailTitleTextView = emailTitleTextView;
    this.femaleRadioButton = femaleRadioButton;
    this.genderGroupLayout = genderGroupLayout;
    this.headerLayout = headerLayout;
    this.maleRadioButton = maleRadioButton;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.nameTitleTextView = nameTitleTextView;
    this.ratherNotSayRadioButton = ratherNotSayRadioButton;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the top view's layout parameters are not created
    // from a container until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view rather than parent, while a
    // given parent still shapes the layout parameters; attaching is then done by addView.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null, as it is used directly here.
      parent.addView(root);
    }
    // Both inflate paths go through bind, so an incomplete layout fails here exactly as it would
    // for a view bound later.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first lookup that returns null, and id keeps that value for the
    // error message. Lookups go in the order written, so if both emailInput and submitButton were
    // absent, only emailInput would be named.
    missingId: {
      id = R.id.aggrementCheckbox;
      MaterialCheckBox aggrementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (aggrementCheckbox == null) {
        break missingId;
      }

      id = R.id.appBar;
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

      id = R.id.emailTitleTextView;
      TextView emailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleTextView == null) {
        break missingId;
      }

      id = R.id.femaleRadioButton;
      MaterialRadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.genderGroupLayout;
      RadioGroup genderGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderGroupLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // The lookup result is used as a plain View, so no particular widget class is required under
      // this id.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.maleRadioButton;
      MaterialRadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioButton == null) {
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

      id = R.id.nameTitleTextView;
      TextView nameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTextView == null) {
        break missingId;
      }

      id = R.id.ratherNotSayRadioButton;
      MaterialRadioButton ratherNotSayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ratherNotSayRadioButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found; a root of another type
      // throws ClassCastException at this point rather than the missing-view error.
      return new FragmentRegisterBinding((CoordinatorLayout) rootView, aggrementCheckbox, appBar,
          birthdayInput, birthdayInputLayout, birthdayLabel, emailInput, emailInputLayout,
          emailTitleTextView, femaleRadioButton, genderGroupLayout, headerLayout, maleRadioButton,
          nameInput, nameInputLayout, nameTitleTextView, ratherNotSayRadioButton, submitButton,
          toolbar, welcomeTextView);
    }
    // Turns the numeric id back into its resource name, of the form package:id/entry, so the
    // thrown message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case is reported as a NullPointerException, and its message carries the
    // resource name computed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
