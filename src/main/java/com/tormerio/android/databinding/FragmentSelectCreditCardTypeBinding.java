/*
 * Wraps the credit-card-type selection layout in typed references to its radio group, its five
 * radio buttons, its continue button and its toolbar. Both inflate overloads build the view tree
 * and then call bind. A caller that already has an inflated root can call bind directly. bind
 * looks up every required id in a fixed order and creates the instance only when all eight are
 * found; otherwise it throws with the name of the first id that is missing.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tormerio.android.R;

/**
 * Every field is final and set once, so a binding stays tied to the single view tree it was built
 * from, and a newly inflated tree needs a new bind call.
 */
public final class FragmentSelectCreditCardTypeBinding implements ViewBinding {
  /**
   * Stored with its concrete layout type so getRoot can return a CoordinatorLayout rather than a
   * plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton amex;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final RadioButton jcb;

  @NonNull
  public final RadioButton masterCard;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RadioButton unionPay;

  @NonNull
  public final RadioButton visa;

  /**
   * Private and called only from bind, which has already null-checked every argument, so none of
   * these fields can hold null.
   */
  private FragmentSelectCreditCardTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton amex, @NonNull MaterialButton continueButton, @NonNull RadioButton jcb,
      @NonNull RadioButton masterCard, @NonNull RadioGroup radioGroup,
      @NonNull MaterialToolbar toolbar, @NonNull RadioButton unionPay, @NonNull RadioButton visa) {
    this.rootView = rootView;
    this.amex = amex;
    this.continueButton = continueButton;
    this.jcb = jcb;
    this.masterCard = masterCard;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
    this.unionPay = unionPay;
    this.visa = visa;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentSelectCreditCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCreditCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies the root's layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_select_credit_card_type, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCreditCardTypeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skips the return and lands on the throw
    // below, so the method returns normally only when all eight lookups succeed.
    missingId: {
      // Lookups stop at the first miss, so when several views are absent only the earliest one in
      // this order (amex, continueButton, jcb and so on) is reported.
      id = R.id.amex;
      RadioButton amex = ViewBindings.findChildViewById(rootView, id);
      if (amex == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.jcb;
      RadioButton jcb = ViewBindings.findChildViewById(rootView, id);
      if (jcb == null) {
        break missingId;
      }

      id = R.id.masterCard;
      RadioButton masterCard = ViewBindings.findChildViewById(rootView, id);
      if (masterCard == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unionPay;
      RadioButton unionPay = ViewBindings.findChildViewById(rootView, id);
      if (unionPay == null) {
        break missingId;
      }

      id = R.id.visa;
      RadioButton visa = ViewBindings.findChildViewById(rootView, id);
      if (visa == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new FragmentSelectCreditCardTypeBinding((CoordinatorLayout) rootView, amex,
          continueButton, jcb, masterCard, radioGroup, toolbar, unionPay, visa);
    }
    // id still holds the id that failed. getResourceName turns it into package:type/entry form, so
    // a missing continueButton is reported as "...:id/continueButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
