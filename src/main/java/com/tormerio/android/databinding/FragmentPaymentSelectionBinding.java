/*
 * Wraps the inflated payment-selection layout in one object that holds a typed reference to each
 * of its eighteen named child views, plus the root. Either inflate overload leads to bind. bind
 * looks up each id below the root in a fixed order. It then either builds the binding through the
 * private constructor or throws on the first id it cannot find. The references are captured once,
 * at bind time, and are not refreshed afterwards.
 */
package com.tormerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tormerio.android.R;

/**
 * Typed handles to the views of R.layout.fragment_payment_selection: the payment methods, the
 * order summary with its totals, the OVO phone field and the checkout bar.
 */
public final class FragmentPaymentSelectionBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and reachable only through getRoot. The cast in bind
   * requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView deliveryFeeLabel;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final LinearLayout discountViewGroup;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final TextView packagingFee;

  /**
   * Only the RecyclerView itself is held. Nothing in this class gives it an adapter or a layout
   * manager, so it shows no rows until the caller sets them.
   */
  @NonNull
  public final RecyclerView payments;

  @NonNull
  public final TextView paymentTotal;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final LinearLayout phoneGroup;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final ProgressBar summaryProgressBar;

  @NonNull
  public final LinearLayout summaryViewGroup;

  @NonNull
  public final TextView tax;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentPaymentSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull LinearLayout bottomLayout, @NonNull MaterialButton checkoutButton, @NonNull TextView deliveryFee, @NonNull TextView deliveryFeeLabel, @NonNull TextView discount, @NonNull TextView discountLabel, @NonNull LinearLayout discountViewGroup, @NonNull TextView grandTotal, @NonNull TextView packagingFee, @NonNull RecyclerView payments, @NonNull TextView paymentTotal, @NonNull TextInputEditText phone, @NonNull LinearLayout phoneGroup, @NonNull TextView subtotal, @NonNull ProgressBar summaryProgressBar, @NonNull LinearLayout summaryViewGroup, @NonNull TextView tax) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.checkoutButton = checkoutButton;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.discount = discount;
    this.discountLabel = discountLabel;
    this.discountViewGroup = discountViewGroup;
    this.grandTotal = grandTotal;
    this.packagingFee = packagingFee;
    this.payments = payments;
    this.paymentTotal = paymentTotal;
    this.phone = phone;
    this.phoneGroup = phoneGroup;
    this.subtotal = subtotal;
    this.summaryProgressBar = summaryProgressBar;
    this.summaryViewGroup = summaryViewGroup;
    this.tax = tax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root have no container to build
   * params from, and the view is left unattached.
   */
  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not parent,
    // which is what bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_payment_selection, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException here, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSelectionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and only the first missing one is reported. If back
      // is present and bottomLayout is absent, the error names bottomLayout and nothing after it
      // is looked at.
      id = R.id.back;
      // findChildViewById is generic. If the view with this id has another type, the assignment
      // throws ClassCastException instead of yielding null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      MaterialButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.deliveryFee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.deliveryFeeLabel;
      TextView deliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discountViewGroup;
      LinearLayout discountViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountViewGroup == null) {
        break missingId;
      }

      id = R.id.grandTotal;
      TextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.packagingFee;
      TextView packagingFee = ViewBindings.findChildViewById(rootView, id);
      if (packagingFee == null) {
        break missingId;
      }

      id = R.id.payments;
      RecyclerView payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.paymentTotal;
      TextView paymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotal == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneGroup;
      LinearLayout phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.summaryProgressBar;
      ProgressBar summaryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (summaryProgressBar == null) {
        break missingId;
      }

      id = R.id.summaryViewGroup;
      LinearLayout summaryViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (summaryViewGroup == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout. The checks
      // above cover only children.
      return new FragmentPaymentSelectionBinding((LinearLayout) rootView, back, bottomLayout, checkoutButton, deliveryFee, deliveryFeeLabel, discount, discountLabel, discountViewGroup, grandTotal, packagingFee, payments, paymentTotal, phone, phoneGroup, subtotal, summaryProgressBar, summaryViewGroup, tax);
    }
    // getResourceName gives the full package:type/entry name. A missing tax view therefore yields
    // a message ending in the form package:id/tax.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a layout that drops or renames one of these ids fails as
    // soon as bind runs, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
