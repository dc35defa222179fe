/*
 * Binds the views of the fragment_credit_card_list layout to typed fields, so callers reach each
 * view without repeating id lookups. Both inflate overloads end in bind, and callers may also call
 * bind on a root they inflated themselves. bind resolves nineteen required children by id in a
 * fixed order. It either builds the binding through the private constructor or throws, naming the
 * first id it could not find. The object only holds references, so every field points into the
 * single view tree returned by getRoot.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

/**
 * Instances come only from bind, so every public field refers to a non-null view found under the
 * same root. The fields are final and are never reassigned after construction.
 */
public final class FragmentCreditCardListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. It is the
   * very view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addCardButton;

  /**
   * A ConstraintLayout Group rather than a container. Changing its visibility applies to every
   * view it references, so it shows or hides a set of views together.
   */
  @NonNull
  public final Group emptyCardGroup;

  @NonNull
  public final RelativeLayout grandTotalContainer;

  @NonNull
  public final TextView grandTotalTextView;

  /**
   * The field name follows the layout id haveCrediCardGroup as spelled. If either is renamed, the
   * R.id reference in bind has to change together with the layout.
   */
  @NonNull
  public final Group haveCrediCardGroup;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final TextView notHaveCardTextView;

  @NonNull
  public final TextView onlySaveOneCreditCardTextView;

  @NonNull
  public final TextView orderMethodTextView;

  @NonNull
  public final ImageView otherPaymentMethodArrow;

  @NonNull
  public final Group otherPaymentMethodGroup;

  @NonNull
  public final View otherPaymentMethodSeparator;

  @NonNull
  public final TextView otherPaymentMethodTextView;

  @NonNull
  public final MaterialCardView paymentFailedCardView;

  @NonNull
  public final TextView paymentFailedTextView;

  /**
   * Bound like the other views only. Nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView removeCardTextView;

  @NonNull
  public final TextView savedCreditCardTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private and called only from bind, which passes the root plus one checked view per field, in
   * declaration order. It does no checking of its own.
   */
  private FragmentCreditCardListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addCardButton, @NonNull Group emptyCardGroup,
      @NonNull RelativeLayout grandTotalContainer, @NonNull TextView grandTotalTextView,
      @NonNull Group haveCrediCardGroup, @NonNull View headerSeparator,
      @NonNull TextView notHaveCardTextView, @NonNull TextView onlySaveOneCreditCardTextView,
      @NonNull TextView orderMethodTextView, @NonNull ImageView otherPaymentMethodArrow,
      @NonNull Group otherPaymentMethodGroup, @NonNull View otherPaymentMethodSeparator,
      @NonNull TextView otherPaymentMethodTextView,
      @NonNull MaterialCardView paymentFailedCardView, @NonNull TextView paymentFailedTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView removeCardTextView,
      @NonNull TextView savedCreditCardTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.emptyCardGroup = emptyCardGroup;
    this.grandTotalContainer = grandTotalContainer;
    this.grandTotalTextView = grandTotalTextView;
    this.haveCrediCardGroup = haveCrediCardGroup;
    this.headerSeparator = headerSeparator;
    this.notHaveCardTextView = notHaveCardTextView;
    this.onlySaveOneCreditCardTextView = onlySaveOneCreditCardTextView;
    this.orderMethodTextView = orderMethodTextView;
    this.otherPaymentMethodArrow = otherPaymentMethodArrow;
    this.otherPaymentMethodGroup = otherPaymentMethodGroup;
    this.otherPaymentMethodSeparator = otherPaymentMethodSeparator;
    this.otherPaymentMethodTextView = otherPaymentMethodTextView;
    this.paymentFailedCardView = paymentFailedCardView;
    this.paymentFailedTextView = paymentFailedTextView;
    this.recyclerView = recyclerView;
    this.removeCardTextView = removeCardTextView;
    this.savedCreditCardTextView = savedCreditCardTextView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object bind received, narrowed to CoordinatorLayout through the covariant
   * return type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCreditCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentCreditCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. The inflater is never
    // asked to attach, so it returns the layout's own root instead of the parent, and attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_credit_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, so when several are absent the error names the first one
   * in the sequence. For example, a layout lacking both grandTotalTextView and toolbar reports
   * grandTotalTextView.
   */
  @NonNull
  public static FragmentCreditCardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addCardButton;
      // findChildViewById searches the root's descendants but not the root itself. It returns null
      // when no descendant matches, and the check below turns that into a jump out of the labelled
      // block.
      MaterialButton addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.emptyCardGroup;
      Group emptyCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardGroup == null) {
        break missingId;
      }

      id = R.id.grandTotalContainer;
      RelativeLayout grandTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalContainer == null) {
        break missingId;
      }

      id = R.id.grandTotalTextView;
      TextView grandTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTextView == null) {
        break missingId;
      }

      id = R.id.haveCrediCardGroup;
      Group haveCrediCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (haveCrediCardGroup == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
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

      id = R.id.orderMethodTextView;
      TextView orderMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderMethodTextView == null) {
        break missingId;
      }

      id = R.id.otherPaymentMethodArrow;
      ImageView otherPaymentMethodArrow = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentMethodArrow == null) {
        break missingId;
      }

      id = R.id.otherPaymentMethodGroup;
      Group otherPaymentMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentMethodGroup == null) {
        break missingId;
      }

      id = R.id.otherPaymentMethodSeparator;
      View otherPaymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentMethodSeparator == null) {
        break missingId;
      }

      id = R.id.otherPaymentMethodTextView;
      TextView otherPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.paymentFailedCardView;
      MaterialCardView paymentFailedCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailedCardView == null) {
        break missingId;
      }

      id = R.id.paymentFailedTextView;
      TextView paymentFailedTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailedTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new FragmentCreditCardListBinding((CoordinatorLayout) rootView, addCardButton,
          emptyCardGroup, grandTotalContainer, grandTotalTextView, haveCrediCardGroup,
          headerSeparator, notHaveCardTextView, onlySaveOneCreditCardTextView, orderMethodTextView,
          otherPaymentMethodArrow, otherPaymentMethodGroup, otherPaymentMethodSeparator,
          otherPaymentMethodTextView, paymentFailedCardView, paymentFailedTextView, recyclerView,
          removeCardTextView, savedCreditCardTextView, toolbar);
    }
    // At this point id still holds the last id tried, which is the missing one. getResourceName
    // turns it into a readable name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes an absent view fail at bind time, instead of as a null dereference later
    // wherever the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
