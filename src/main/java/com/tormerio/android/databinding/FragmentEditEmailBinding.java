/*
 * Binds the email-change layout: inflate creates the view tree, and bind finds ten child views by
 * id and stores them as final fields. Lookups run in a fixed order, and the first missing one ends
 * the search. Its id is then turned into a resource name in the thrown exception. When every
 * lookup succeeds, the private constructor receives all the views at once, so a returned binding
 * never holds a null field.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormerio.android.R;

/**
 * Has no public constructor: callers get instances from inflate or bind, and both run the full set
 * of id checks.
 */
public final class FragmentEditEmailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextInputEditText currentEmailInput;

  @NonNull
  public final TextInputLayout currentEmailInputLayout;

  /**
   * The lower-case spelling in currentemailLabel and newemailLabel matches the R.id names used in
   * bind, so renaming a field means renaming the matching id too.
   */
  @NonNull
  public final TextView currentemailLabel;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextInputEditText newEmailInput;

  @NonNull
  public final TextInputLayout newEmailInputLayout;

  @NonNull
  public final TextView newemailLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only once every argument has passed its null check.
   */
  private FragmentEditEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton continueButton,
      @NonNull TextInputEditText currentEmailInput,
      @NonNull TextInputLayout currentEmailInputLayout, @NonNull TextView currentemailLabel,
      @NonNull LinearLayout mainContainer, @NonNull TextInputEditText newEmailInput,
      @NonNull TextInputLayout newEmailInputLayout, @NonNull TextView newemailLabel,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.continueButton = continueButton;
    this.currentEmailInput = currentEmailInput;
    this.currentEmailInputLayout = currentEmailInputLayout;
    this.currentemailLabel = currentemailLabel;
    this.mainContainer = mainContainer;
    this.newEmailInput = newEmailInput;
    this.newEmailInputLayout = newEmailInputLayout;
    this.newemailLabel = newemailLabel;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout cast in bind, which is the object a Fragment would return as its
   * view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    // If attachToParent is true, the parent must not be null. The root is added before bind, so a
    // bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the ten lookups searches only inside rootView. The first null result skips every
   * lookup after it, so a layout missing several views reports just the earliest one in this
   * order.
   */
  @NonNull
  public static FragmentEditEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Every break lands after this block, and the return at its end is the only way to leave it
    // without an exception.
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

      id = R.id.currentEmailInput;
      TextInputEditText currentEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (currentEmailInput == null) {
        break missingId;
      }

      id = R.id.currentEmailInputLayout;
      TextInputLayout currentEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.currentemailLabel;
      TextView currentemailLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentemailLabel == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.newEmailInput;
      TextInputEditText newEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (newEmailInput == null) {
        break missingId;
      }

      id = R.id.newEmailInputLayout;
      TextInputLayout newEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.newemailLabel;
      TextView newemailLabel = ViewBindings.findChildViewById(rootView, id);
      if (newemailLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws a ClassCastException instead of
      // the missing-id error.
      return new FragmentEditEmailBinding((CoordinatorLayout) rootView, appBar, continueButton,
          currentEmailInput, currentEmailInputLayout, currentemailLabel, mainContainer,
          newEmailInput, newEmailInputLayout, newemailLabel, toolbar);
    }
    // id still holds the value set just before the failed lookup. For example, a layout without
    // newEmailInput reports R.id.newEmailInput's resource name, even if toolbar is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
