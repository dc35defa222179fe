/*
 * Binds the payment-instructions layout, whose root is a SwipeRefreshLayout: inflate builds the
 * view tree, and bind collects typed references to fifteen views. Fourteen are found by id inside
 * the root in a fixed order, and the first missing one stops the search and is reported by
 * resource name. The fifteenth, swipeRefreshLayout, is the root itself, obtained by a cast rather
 * than a lookup. Because of this, getRoot and the public swipeRefreshLayout field both hold the
 * same object.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tormerio.android.R;

/**
 * Created only through inflate or bind, since the constructor is private, so every field is set
 * and non-null once a caller holds an instance.
 */
public final class FragmentHowToPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It refers to the same object as the public
   * swipeRefreshLayout field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RelativeLayout bcaHeader;

  /**
   * bcaStep1 to bcaStep5 are five separate ImageView lookups with consecutive ids. Each is checked
   * on its own, so a layout missing bcaStep3 fails even when the others exist.
   */
  @NonNull
  public final ImageView bcaStep1;

  @NonNull
  public final ImageView bcaStep2;

  @NonNull
  public final ImageView bcaStep3;

  @NonNull
  public final ImageView bcaStep4;

  @NonNull
  public final ImageView bcaStep5;

  @NonNull
  public final RelativeLayout eBankingBca;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView orderGrandTotal;

  @NonNull
  public final MaterialCardView paymentCard;

  @NonNull
  public final TextView paymentExpirationTextView;

  @NonNull
  public final TextView paymentMethod;

  /**
   * Not found by id: bind sets it by casting the root, so it is identical to rootView and has no
   * lookup that could fail.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView vaNumber;

  /**
   * Takes the root twice, as rootView and as swipeRefreshLayout, and bind passes the same object
   * for both.
   */
  private FragmentHowToPayBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageButton back,
      @NonNull RelativeLayout bcaHeader, @NonNull ImageView bcaStep1, @NonNull ImageView bcaStep2,
      @NonNull ImageView bcaStep3, @NonNull ImageView bcaStep4, @NonNull ImageView bcaStep5,
      @NonNull RelativeLayout eBankingBca, @NonNull ConstraintLayout header,
      @NonNull TextView orderGrandTotal, @NonNull MaterialCardView paymentCard,
      @NonNull TextView paymentExpirationTextView, @NonNull TextView paymentMethod,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView vaNumber) {
    this.rootView = rootView;
    this.back = back;
    this.bcaHeader = bcaHeader;
    this.bcaStep1 = bcaStep1;
    this.bcaStep2 = bcaStep2;
    this.bcaStep3 = bcaStep3;
    this.bcaStep4 = bcaStep4;
    this.bcaStep5 = bcaStep5;
    this.eBankingBca = eBankingBca;
    this.header = header;
    this.orderGrandTotal = orderGrandTotal;
    this.paymentCard = paymentCard;
    this.paymentExpirationTextView = paymentExpirationTextView;
    this.paymentMethod = paymentMethod;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vaNumber = vaNumber;
  }

  /**
   * Returns the root with its SwipeRefreshLayout type, so callers can control the refresh
   * indicator without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, which is the three-argument form with null and
   * false.
   */
  @NonNull
  public static FragmentHowToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root that bind expects. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_how_to_pay, parent, false);
    // Requires a non-null parent when attachToParent is true. Because addView runs before bind, a
    // later bind failure leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first one returning null ends them, so only the earliest
   * missing view is reported.
   */
  @NonNull
  public static FragmentHowToPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A break from any failed lookup jumps past the return to the error code after the block.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bcaHeader;
      RelativeLayout bcaHeader = ViewBindings.findChildViewById(rootView, id);
      if (bcaHeader == null) {
        break missingId;
      }

      id = R.id.bcaStep1;
      ImageView bcaStep1 = ViewBindings.findChildViewById(rootView, id);
      if (bcaStep1 == null) {
        break missingId;
      }

      id = R.id.bcaStep2;
      ImageView bcaStep2 = ViewBindings.findChildViewById(rootView, id);
      if (bcaStep2 == null) {
        break missingId;
      }

      id = R.id.bcaStep3;
      ImageView bcaStep3 = ViewBindings.findChildViewById(rootView, id);
      if (bcaStep3 == null) {
        break missingId;
      }

      id = R.id.bcaStep4;
      ImageView bcaStep4 = ViewBindings.findChildViewById(rootView, id);
      if (bcaStep4 == null) {
        break missingId;
      }

      id = R.id.bcaStep5;
      ImageView bcaStep5 = ViewBindings.findChildViewById(rootView, id);
      if (bcaStep5 == null) {
        break missingId;
      }

      id = R.id.eBankingBca;
      RelativeLayout eBankingBca = ViewBindings.findChildViewById(rootView, id);
      if (eBankingBca == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.orderGrandTotal;
      TextView orderGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderGrandTotal == null) {
        break missingId;
      }

      id = R.id.paymentCard;
      MaterialCardView paymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCard == null) {
        break missingId;
      }

      id = R.id.paymentExpirationTextView;
      TextView paymentExpirationTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentExpirationTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      // This cast runs after the first thirteen lookups and before vaNumber's. If those lookups
      // pass but the root is not a SwipeRefreshLayout, the result is a ClassCastException, not a
      // missing-id error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.vaNumber;
      TextView vaNumber = ViewBindings.findChildViewById(rootView, id);
      if (vaNumber == null) {
        break missingId;
      }

      // Casts the root again for the rootView argument. Both root arguments end up being the same
      // instance.
      return new FragmentHowToPayBinding((SwipeRefreshLayout) rootView, back, bcaHeader, bcaStep1,
          bcaStep2, bcaStep3, bcaStep4, bcaStep5, eBankingBca, header, orderGrandTotal, paymentCard,
          paymentExpirationTextView, paymentMethod, swipeRefreshLayout, vaNumber);
    }
    // id is the last value assigned before the break. For example, a missing vaNumber leaves id as
    // R.id.vaNumber, since the line setting swipeRefreshLayout does not change id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:type/entry resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
