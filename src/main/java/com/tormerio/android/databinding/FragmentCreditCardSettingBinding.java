/*
 * Binds the views of the fragment_credit_card_setting layout to typed fields. Both inflate
 * overloads delegate to bind, which resolves eleven required children by id in a fixed order. bind
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * absent id. Several ids used here, such as addCardButton, emptyCardGroup, removeCardTextView and
 * toolbar, are the same R.id constants the credit card list binding uses, but this class resolves
 * them independently under its own root.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

/**
 * Created only by bind, so none of the final fields can hold null, and all of them refer to views
 * in the tree under rootView.
 */
public final class FragmentCreditCardSettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addCardButton;

  @NonNull
  public final TextView creditCardNumberTextView;

  @NonNull
  public final TextView creditCardTypeTextView;

  /**
   * bind finds the two credit card text views anywhere under the root. Nothing here checks that
   * they actually sit inside this card.
   */
  @NonNull
  public final MaterialCardView creditCardView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, the same
   * as for haveCrediCardGroup below.
   */
  @NonNull
  public final Group emptyCardGroup;

  @NonNull
  public final Group haveCrediCardGroup;

  @NonNull
  public final TextView notHaveCardTextView;

  @NonNull
  public final TextView onlySaveOneCreditCardTextView;

  @NonNull
  public final TextView removeCardTextView;

  @NonNull
  public final TextView savedCreditCardTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private and called only from bind, with each argument already checked for null. The argument
   * order must match the order bind passes them in.
   */
  private FragmentCreditCardSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addCardButton, @NonNull TextView creditCardNumberTextView,
      @NonNull TextView creditCardTypeTextView, @NonNull MaterialCardView creditCardView,
      @NonNull Group emptyCardGroup, @NonNull Group haveCrediCardGroup,
      @NonNull TextView notHaveCardTextView, @NonNull TextView onlySaveOneCreditCardTextView,
      @NonNull TextView removeCardTextView, @NonNull TextView savedCreditCardTextView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.creditCardNumberTextView = creditCardNumberTextView;
    this.creditCardTypeTextView = creditCardTypeTextView;
    this.creditCardView = creditCardView;
    this.emptyCardGroup = emptyCardGroup;
    this.haveCrediCardGroup = haveCrediCardGroup;
    this.notHaveCardTextView = notHaveCardTextView;
    this.onlySaveOneCreditCardTextView = onlySaveOneCreditCardTextView;
    this.removeCardTextView = removeCardTextView;
    this.savedCreditCardTextView = savedCreditCardTextView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view originally handed to bind, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the returned root is detached and
   * has no parent-derived layout params.
   */
  @NonNull
  public static FragmentCreditCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the branch below calls
   * addView on it.
   */
  @NonNull
  public static FragmentCreditCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the call always returns the layout's own
    // root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_credit_card_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id an error reports. For example, if the layout lacked
   * creditCardView, the three lookups before it succeed and id is left at R.id.creditCardView when
   * the block is exited.
   */
  @NonNull
  public static FragmentCreditCardSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addCardButton;
      MaterialButton addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.creditCardNumberTextView;
      TextView creditCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberTextView == null) {
        break missingId;
      }

      id = R.id.creditCardTypeTextView;
      TextView creditCardTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTypeTextView == null) {
        break missingId;
      }

      id = R.id.creditCardView;
      MaterialCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      id = R.id.emptyCardGroup;
      Group emptyCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardGroup == null) {
        break missingId;
      }

      id = R.id.haveCrediCardGroup;
      Group haveCrediCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (haveCrediCardGroup == null) {
        break missingId;
      }

      id = R.id.notHaveCardTextView;
      TextView notHaveCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (notHaveCardTextView == null) {
        break missingId;
      }

      id = R.id.onlySaveOneCreditCardTextView;
      TextView onlySaveOneCreditCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlySaveOneCreditCardTextView == null) {
        break missingId;
      }

      id = R.id.removeCardTextView;
      TextView removeCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeCardTextView == null) {
        break missingId;
      }

      id = R.id.savedCreditCardTextView;
      TextView savedCreditCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedCreditCardTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned a view. The cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new FragmentCreditCardSettingBinding((CoordinatorLayout) rootView, addCardButton,
          creditCardNumberTextView, creditCardTypeTextView, creditCardView, emptyCardGroup,
          haveCrediCardGroup, notHaveCardTextView, onlySaveOneCreditCardTextView, removeCardTextView,
          savedCreditCardTextView, toolbar);
    }
    // id still carries the failed lookup's value here. getResourceName maps it to a name such as
    // package:id/creditCardView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
